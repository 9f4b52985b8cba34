/*
 * Checked exception with four constructors that pass any message and cause straight to Exception;
 * the no-argument form leaves both null.
 */
package me.greenlight.api.exception;

public class HttpGeneralErrorException extends Exception {
    public HttpGeneralErrorException() {
    }

    public HttpGeneralErrorException(String detailMessage) {
        super(detailMessage);
    }

    public HttpGeneralErrorException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public HttpGeneralErrorException(Throwable throwable) {
        super(throwable);
    }
}
