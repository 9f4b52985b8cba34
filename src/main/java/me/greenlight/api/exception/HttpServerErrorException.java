/*
 * Declares a checked exception, so any method that throws it must declare or handle it.
 */
package me.greenlight.api.exception;

public class HttpServerErrorException extends Exception {

    public HttpServerErrorException(int httpCode, String msg) {

    }
}
