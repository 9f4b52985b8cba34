/*
 * HttpClientException subtype, and APIError.isVendorDownError matches only HTTP code 503.
 */
package me.greenlight.platform.networking.exceptionhandling.exceptions

class VendorDownException : HttpClientException {

    constructor (httpCode: Int, message: String) : super(httpCode, message)

}
