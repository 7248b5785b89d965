/*
 * Checked exception that carries only a message, with no cause.
 */
package com.wellebex.jrescloud.common.exception;

public class UnSupportedException extends Exception{
    public UnSupportedException(String message) {
        super(message);
    }
}
