package me.greenlight.api.exception

/**
 * Thrown when no cached response is found
 */
class CacheMissException(httpCode: Int, message: String) : HttpClientException(httpCode, message)
