package me.greenlight.platform.networking.exceptionhandling.exceptions

import me.greenlight.platform.networking.exceptionhandling.data.APIError

/**
 * An error response returned by the backend, with its parsed body when there is one.
 */
class ApiException(errorMessage: String?, val apiError: APIError?) : Exception(errorMessage)
