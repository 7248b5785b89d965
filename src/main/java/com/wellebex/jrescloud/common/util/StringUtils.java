package com.wellebex.jrescloud.common.util;

/**
 * String helpers, taken from commons-lang3.
 */
public class StringUtils extends org.apache.commons.lang3.StringUtils {
}
