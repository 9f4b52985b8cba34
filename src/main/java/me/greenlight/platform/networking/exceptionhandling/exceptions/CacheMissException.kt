/*
 * HttpClientException subtype, and APIError.isCacheMiss treats HTTP 504 as a cache miss.
 */
package me.greenlight.platform.networking.exceptionhandling.exceptions

class CacheMissException : HttpClientException{

    constructor (httpCode: Int, message: String) : super(httpCode, message)

}
