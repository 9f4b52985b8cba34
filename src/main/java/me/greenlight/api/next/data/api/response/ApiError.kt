package me.greenlight.api.next.data.api.response

/**
 * Error type that is returned by the backend
 */
data class ApiError(
    val message: String,

    val code: String
)
