package me.greenlight.platform.networking.exceptionhandling.exceptions

/**
 * Model class to describe exception when server is down
 */
class HttpServerDownException : Exception {

    /**
     * Not an HttpClientException, so no httpCode is available to callers.
     */
    constructor() : super()

    constructor(message: String?) : super(message)

    constructor(message: String?, cause: Throwable?) : super(message, cause)

    constructor(cause: Throwable?) : super(cause)
}
