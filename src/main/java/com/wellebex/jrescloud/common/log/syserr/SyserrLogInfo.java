/*
 * A system-error log record, with the same fields and layout as the business-error record but the
 * type code LOG_SYSERR. The constructor fixes the type and takes the next index from
 * LogIndexGenerator. toString hands formatting to PrintUtils, while toNormalStack writes the
 * inherited fields into a positional "info" array and the error details into "myPackage".
 */
package com.wellebex.jrescloud.common.log.syserr;

import com.wellebex.jrescloud.common.log.LogCode;
import com.wellebex.jrescloud.common.log.LogInfo;
import com.wellebex.jrescloud.common.print.PrintUtils;
import com.wellebex.jrescloud.common.util.LogIndexGenerator;
import com.wellebex.jrescloud.common.util.StringUtils;

public class SyserrLogInfo extends LogInfo {

    private String errorNo;

    private String errorInfo;

    private String requestBody;

    private String exceptionStack;

    /**
     * The type is always LOG_SYSERR, and the index is fixed when the object is created.
     */
    public SyserrLogInfo() {
        super(LogCode.LOG_SYSERR);
        this.index = LogIndexGenerator.get().nextIdx();
    }

    public String getErrorNo() {
        return errorNo;
    }

    public void setErrorNo(String errorNo) {
        this.errorNo = errorNo;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public String getRequestBody() {
        return requestBody;
    }

    public void setRequestBody(String requestBody) {
        this.requestBody = requestBody;
    }

    public String getExceptionStack() {
        return exceptionStack;
    }

    public void setExceptionStack(String exceptionStack) {
        this.exceptionStack = exceptionStack;
    }

    /**
     * This output is produced by PrintUtils, not by toNormalStack.
     */
    @Override
    public String toString() {
        return PrintUtils.printSyserrLog(this);
    }

    /**
     * The info slots run traceId, spanId, depotId, moduleType, timestamp, name, ip,
     * responseStatus, version, spanType, serverName, appType, charset, index. Nulls print as "" so
     * positions stay fixed. A record with only an error number E1 prints type "4", thirteen empty
     * slots, its index, then "myPackage":{"error_no":"E1","error_info":"","requestBody":""}.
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

        buffer.append(null == this.charset ? "" : this.charset);
        buffer.append("\",\"");

        // The index is the last array slot, quoted, with no null check.
        buffer.append(index);

        // Every value fragment leaves its closing quote to the next append. That is why each key
        // below starts with a quote.
        buffer.append("\"],\"myPackage\":{\"error_no\":\"");
        buffer.append(null == this.errorNo ? "" : this.errorNo);
        buffer.append("\",\"error_info\":\"");
        buffer.append(null == this.errorInfo ? "" : this.errorInfo);
        buffer.append("\",\"requestBody\":\"");
        buffer.append(null == this.requestBody ? "" : this.requestBody);

        // The exceptionStack key is omitted entirely when the stack is null or empty, rather than
        // printed as "".
        if(StringUtils.isNotEmpty(this.exceptionStack)){
            buffer.append("\",\"exceptionStack\":\"");
            buffer.append(this.exceptionStack);
        }

        // This closes the final open value, then myPackage, then the outer object.
        buffer.append("\"}}");
        return buffer.toString();
    }
}
