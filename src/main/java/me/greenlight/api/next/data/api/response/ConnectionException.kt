package me.greenlight.api.next.data.api.response

/**
 * An I/O failure (no connection, timeout) on the way to the backend, with the original cause.
 */
class ConnectionException(cause: Throwable) : Exception(cause)
