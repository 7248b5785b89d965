/*
 * A business-error log record. It adds an error number, error text, the request body and an
 * optional stack trace to the fields inherited from LogInfo. The constructor fixes the type code
 * and takes the next index from LogIndexGenerator. toString hands formatting to PrintUtils, while
 * toNormalStack builds a JSON-shaped string by hand, with each inherited field held in a
 * positional array.
 */
package com.wellebex.jrescloud.common.log.bizerr;

import com.wellebex.jrescloud.common.log.LogCode;
import com.wellebex.jrescloud.common.log.LogInfo;
import com.wellebex.jrescloud.common.print.PrintUtils;
import com.wellebex.jrescloud.common.util.LogIndexGenerator;
import com.wellebex.jrescloud.common.util.StringUtils;

public class BizerrLogInfo extends LogInfo {
    private String errorNo;

    private String errorInfo;

    private String requestBody;

    private String exceptionStack;

    /**
     * The type is always LOG_BIZERR. The index is drawn once, at construction, not when the record
     * is printed.
     */
    public BizerrLogInfo() {
        super(LogCode.LOG_BIZERR);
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
     * This output comes from PrintUtils and is separate from the toNormalStack layout.
     */
    @Override
    public String toString() {
        return PrintUtils.printBizerrLog(this);
    }


    /**
     * The "info" array is positional: a field is known only by its slot. The order is traceId,
     * spanId, depotId, moduleType, timestamp, name, ip, responseStatus, version, spanType,
     * serverName, appType, charset, index. Null fields become "" so that later slots keep their
     * positions. Reordering these appends changes what a reader takes each slot to mean.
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

        // The index goes in last, inside quotes, with no null check.
        buffer.append(index);

        // Each value above is left with its closing quote open, so the next fragment starts with
        // that quote.
        buffer.append("\"],\"myPackage\":{\"error_no\":\"");
        buffer.append(null == this.errorNo ? "" : this.errorNo);
        buffer.append("\",\"error_info\":\"");
        buffer.append(null == this.errorInfo ? "" : this.errorInfo);
        buffer.append("\",\"requestBody\":\"");
        buffer.append(null == this.requestBody ? "" : this.requestBody);

        // The exceptionStack key is written only when the stack is non-empty. With no stack, the
        // output ends ,"requestBody":""}}.
        if(StringUtils.isNotEmpty(this.exceptionStack)){
            buffer.append("\",\"exceptionStack\":\"");
            buffer.append(this.exceptionStack);
        }

        // This closes the last open value, the myPackage object and the outer object.
        buffer.append("\"}}");
        return buffer.toString();
    }


}
