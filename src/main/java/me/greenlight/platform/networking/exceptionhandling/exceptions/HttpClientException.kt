/*
 * Base exception that carries an HTTP status code alongside a message that may be null.
 */
package me.greenlight.platform.networking.exceptionhandling.exceptions

open class HttpClientException : Exception {

    val httpCode: Int

    constructor(httpCode: Int, message: String?) : super(message) {
        this.httpCode = httpCode
    }
}
