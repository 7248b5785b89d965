package com.wellebex.jrescloud.common.util;

public class ExceptionUtils {

    /**
     * Returns the throwable's full stack trace text, as printStackTrace writes it.
     */
    public static String parseExceptionToString(Throwable throwable) {
        return org.apache.commons.lang3.exception.ExceptionUtils.getStackTrace(throwable);
    }
}
