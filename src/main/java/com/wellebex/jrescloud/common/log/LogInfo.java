/*
 * Holds the fields shared by the system-error, business-error and business log records, which the
 * subclasses write into the info array of their one-line JSON. A subclass fixes the type code
 * through the constructor, and callers fill the other fields through setters before calling
 * toString. In the written line, the fields from traceId through appType appear in declaration
 * order, then any subclass fields, then charset and the index. Unset fields stay null, and index
 * stays 0 until it is assigned.
 */
package com.wellebex.jrescloud.common.log;

/**
 * Base of the log records: the fields of the info array that every record writes, and the type
 * code that each subclass passes in.
 */
public class LogInfo {

    /**
     * Set only by the constructor and never changed, so a record's kind is fixed when it is
     * created; the records here use "4", "5" and "6".
     */
    protected String type;

    protected String traceId;

    protected String spanId;

    protected String depotId;

    protected String moduleType;

    protected String timestamp;

    protected String name;

    protected String ip;

    protected String responseStatus;

    protected String version;

    protected String spanType;

    protected String serverName;

    protected String appType;

    protected String charset;

    /**
     * Zero until assigned; records take it from the shared LogIndexGenerator when created, except
     * an async BizLogInfo, whose index stays 0 until setIndex is called.
     */
    protected int index;

    public LogInfo(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public String getSpanId() {
        return spanId;
    }

    public void setSpanId(String spanId) {
        this.spanId = spanId;
    }

    public String getDepotId() {
        return depotId;
    }

    public void setDepotId(String depotId) {
        this.depotId = depotId;
    }

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(String responseStatus) {
        this.responseStatus = responseStatus;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getSpanType() {
        return spanType;
    }

    public void setSpanType(String spanType) {
        this.spanType = spanType;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getCharset() {
        return charset;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
