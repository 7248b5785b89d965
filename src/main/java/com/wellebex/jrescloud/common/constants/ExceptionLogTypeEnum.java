/*
 * Classifies a logged exception as system, business or unknown.
 */
package com.wellebex.jrescloud.common.constants;

public enum ExceptionLogTypeEnum {
    /**
     * 系统异常
     */
    SYSTEM,
    /**
     * 业务异常
     */
    BUSINESS,
    /**
     * 未知异常
     */
    UNKNOWN
}
