package me.greenlight.api.next.data.api.response

/**
 * Exception for an error response returned by the backend
 */
class ApiException(message: String?, val apiError: ApiError?): Exception(message)
