/*
 * Checked exception that carries a message and the cause it wraps.
 */
package com.fenvovel.billingserver.exception;

public class HttpConnException extends Exception {
    public HttpConnException(String message, Throwable cause) {
        super(message, cause);
    }
}
