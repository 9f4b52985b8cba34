/*
 * Names error codes as strings so they can be compared with apiErrorCode results.
 */
package me.greenlight.data.util

enum class ErrorCode(val code: String) {
    UNAUTHORIZED("401"),
    BAD_USER("403")
}
