/*
 * Plain Exception subtype with no extra state, whose four constructors pass message and cause
 * straight to Exception.
 */
package me.greenlight.platform.networking.exceptionhandling.exceptions

class HttpGeneralErrorException : Exception {

    constructor() : super()

    constructor(message: String?) : super(message)

    constructor(message: String?, cause: Throwable?) : super(message, cause)

    constructor(cause: Throwable?) : super(cause)
}
