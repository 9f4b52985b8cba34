/*
 * Checked exception that pairs a message with an HTTP status code, which getHttpCode() returns.
 */
package me.greenlight.api.exception;

public class HttpClientException extends Exception {

    private int httpCode;

    public HttpClientException(int httpCode, String msg) {
        super(msg);
        this.httpCode = httpCode;
    }

    public int getHttpCode() {
        return httpCode;
    }
}
