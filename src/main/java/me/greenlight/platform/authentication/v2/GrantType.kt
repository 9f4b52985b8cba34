/*
 * Grant types for the token endpoint, each with its string value.
 */
package me.greenlight.platform.authentication.v2

enum class GrantType(val value: String) {
    PASSWORD("PASSWORD"),
    OTP("OTP"),
    REFRESH_TOKEN("REFRESH_TOKEN"),
}
