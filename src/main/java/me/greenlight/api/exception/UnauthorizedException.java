/*
 * Client exception fixed to code 401, so getHttpCode() always returns 401.
 */
package me.greenlight.api.exception;

public class UnauthorizedException extends HttpClientException {
    public UnauthorizedException(String msg) {
        super(401, msg);
    }
}
