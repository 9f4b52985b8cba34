/*
 * Checked exception whose constructors match Exception's, so a message, a cause or both read back
 * through getMessage() and getCause().
 */
package me.greenlight.api.exception;

public class HttpServerDownException extends Exception {
    public HttpServerDownException() {
    }

    public HttpServerDownException(String detailMessage) {
        super(detailMessage);
    }

    public HttpServerDownException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public HttpServerDownException(Throwable throwable) {
        super(throwable);
    }
}
