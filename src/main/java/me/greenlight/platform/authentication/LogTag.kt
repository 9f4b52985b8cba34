/*
 * Builds key-value pairs for log parameter maps; for example, originalRequest("/auth") gives
 * "original_request" to "/auth".
 */
package me.greenlight.platform.authentication

object LogTag {
    fun originalRequest(requestUrl: String) = "original_request" to requestUrl

    object AuthFlow {
        private const val key = "auth_flow"

        fun v1() = key to "v1"
        fun v2() = key to "v2"
    }
}
