/*
 * String codes for log record types. The log info classes pass LOG_BIZERR, LOG_BIZLOG or
 * LOG_SYSERR to LogInfo as their type.
 */
package com.wellebex.jrescloud.common.log;

public class LogCode {

    public static final String LOG_TRACE = "1";

    public static final String LOG_PROFILER = "2";

    public static final String LOG_TIMESTAMP = "3";

    public static final String LOG_SYSERR = "4";

    public static final String LOG_BIZERR = "5";

    public static final String LOG_BIZLOG = "6";

}
