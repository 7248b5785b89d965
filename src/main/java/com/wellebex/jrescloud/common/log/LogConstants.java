/*
 * Shared string codes for response status and span type, plus the timestamp format used for logs.
 */
package com.wellebex.jrescloud.common.log;

import java.time.format.DateTimeFormatter;

public class LogConstants {

    public static final String RESPONSE_SUCCESS = "0";

    public static final String RESPONSE_FAILED = "1";

    public static final String SPAN_TYPE_MS = "0";

    public static final String SPAN_TYPE_PROC = "1";

    public static final String SPAN_TYPE_DB = "2";

    public static final String SPAN_TYPE_CACHE = "3";


    /**
     * Gives millisecond precision, in the shape year-month-day hour:minute:second.millis. A
     * DateTimeFormatter is immutable, so it can be shared across threads.
     */
    public static DateTimeFormatter LOG_DATE_TIME_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS");


}
