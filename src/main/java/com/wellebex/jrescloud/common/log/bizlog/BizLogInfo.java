/*
 * A general business log record, carrying a logger name, level, thread name, a free-text message,
 * an optional Throwable and extra key/value properties. Either constructor sets type LOG_BIZLOG.
 * Only the synchronous path draws an index from LogIndexGenerator at construction. toString hands
 * formatting to PrintUtils, while toNormalStack builds a JSON-shaped string with a positional
 * "info" array and a "myPackage" object.
 */
package com.wellebex.jrescloud.common.log.bizlog;

import com.wellebex.jrescloud.common.log.LogCode;
import com.wellebex.jrescloud.common.log.LogInfo;
import com.wellebex.jrescloud.common.print.PrintUtils;
import com.wellebex.jrescloud.common.util.ExceptionUtils;
import com.wellebex.jrescloud.common.util.LogIndexGenerator;

import java.util.Map;

public class BizLogInfo extends LogInfo {

    protected String myPackage;

    protected String loggerName;

    protected String threadName;

    protected String loggerLevel;

    protected Throwable throwable;

    /**
     * Each entry becomes its own key inside myPackage when printed by toNormalStack.
     */
    protected Map<String,String> properties;

    public BizLogInfo() {
        super(LogCode.LOG_BIZLOG);
        this.index = LogIndexGenerator.get().nextIdx();
    }

    /**
     * When isAsync is true, no index is drawn here, so index keeps whatever value LogInfo leaves
     * it.
     */
    public BizLogInfo(boolean isAsync) {
        super(LogCode.LOG_BIZLOG);
        if(!isAsync){
            this.index = LogIndexGenerator.get().nextIdx();
        }
    }

    public String getMyPackage() {
        return myPackage;
    }

    public void setMyPackage(String myPackage) {
        this.myPackage = myPackage;
    }

    public String getLoggerName() {
        return loggerName;
    }

    public void setLoggerName(String loggerName) {
        this.loggerName = loggerName;
    }

    public String getThreadName() {
        return threadName;
    }

    public void setThreadName(String threadName) {
        this.threadName = threadName;
    }

    public String getLoggerLevel() {
        return loggerLevel;
    }

    public void setLoggerLevel(String loggerLevel) {
        this.loggerLevel = loggerLevel;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    public Map<String, String> getProperties() {
        return properties;
    }

    public void setProperties(Map<String, String> properties) {
        this.properties = properties;
    }
    @Override
    public String toString() {
        return PrintUtils.printBizLog(this);
    }

    /**
     * The info slots are traceId, spanId, depotId, moduleType, timestamp, name, ip,
     * responseStatus, version, spanType, serverName, appType, loggerName, loggerLevel, threadName,
     * charset, index. That is three more than the error records, placed before charset, so the
     * slot positions differ from BizerrLogInfo and SyserrLogInfo. Null fields print as "" to keep
     * every slot.
     */
    public String toNormalStack() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("{\"type\":\"");
        buffer.append(null == this.type ? "" : this.type);

        buffer.append("\",\"info\":[\"");
        buffer.append(null == this.traceId ? "" : this.traceId);
        buffer.append("\",\"");

        buffer.append(null == this.spanId ? "" : this.spanId);
        buffer.append("\",\"");

        buffer.append(null == this.depotId ? "" : this.depotId);
        buffer.append("\",\"");

        buffer.append(null == this.moduleType ? "" : this.moduleType);
        buffer.append("\",\"");

        buffer.append(null == this.timestamp ? "" : this.timestamp);
        buffer.append("\",\"");

        buffer.append(null == this.name ? "" : this.name);
        buffer.append("\",\"");

        buffer.append(null == this.ip ? "" : this.ip);
        buffer.append("\",\"");

        buffer.append(null == this.responseStatus ? "" : this.responseStatus);
        buffer.append("\",\"");

        buffer.append(null == this.version ? "" : this.version);
        buffer.append("\",\"");

        buffer.append(null == this.spanType ? "" : this.spanType);
        buffer.append("\",\"");

        buffer.append(null == this.serverName ? "" : this.serverName);
        buffer.append("\",\"");

        buffer.append(null == this.appType ? "" : this.appType);
        buffer.append("\",\"");

        buffer.append(null == this.loggerName ? "" : this.loggerName);
        buffer.append("\",\"");

        buffer.append(null == this.loggerLevel ? "" : this.loggerLevel);
        buffer.append("\",\"");

        buffer.append(null == this.threadName ? "" : this.threadName);
        buffer.append("\",\"");

        buffer.append(null == this.charset ? "" : this.charset);
        buffer.append("\",\"");

        // The index is appended with no null check.
        buffer.append(this.index);
        buffer.append("\"]");

        // The message goes under "info". Its closing quote is left open for whichever fragment
        // comes next.
        buffer.append(",\"myPackage\":{\"info\":\"");
        buffer.append(this.myPackage == null ? "" : this.myPackage);
        // The stack text comes from ExceptionUtils.parseExceptionToString, and the key appears
        // only when a Throwable is set.
        if(null != throwable){
            buffer.append("\",\"exceptionStack\":\"");
            buffer.append(ExceptionUtils.parseExceptionToString(throwable));
        }
        // Properties are written in the map's iteration order. For example, {orderId=42} adds
        // ,"orderId":"42" before the closing braces. A null value appends the text null, because
        // StringBuffer.append does that for a null String.
        if(null != properties && properties.size() > 0){
            properties.forEach((key, value)->{
                buffer.append("\",\""+key+"\":\"");
                buffer.append(value);
            });
        }
        // This closes the last open value and the myPackage object. The next line closes the outer
        // object.
        buffer.append("\"}");
        buffer.append("}");
        return buffer.toString();
    }
}
