/*
 * Checked exception that carries a message and the cause it wraps.
 */
package com.fenvovel.billingserver.exception;

public class ProxyException extends Exception {
    public ProxyException(String message, Throwable cause) {
        super(message, cause);
    }
}
