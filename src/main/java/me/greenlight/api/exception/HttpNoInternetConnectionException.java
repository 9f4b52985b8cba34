/*
 * Checked exception with no fields of its own; each constructor forwards its message, cause or
 * both to Exception, and the cause-only form takes its message from cause.toString().
 */
package me.greenlight.api.exception;

public class HttpNoInternetConnectionException extends Exception {
    public HttpNoInternetConnectionException() {
    }

    public HttpNoInternetConnectionException(String detailMessage) {
        super(detailMessage);
    }

    public HttpNoInternetConnectionException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public HttpNoInternetConnectionException(Throwable throwable) {
        super(throwable);
    }
}
