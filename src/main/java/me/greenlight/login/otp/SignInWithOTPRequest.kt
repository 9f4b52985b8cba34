/*
 * Serializable request body that pairs a device ID with an OTP code and its resource ID, under
 * snake_case JSON keys.
 */
package me.greenlight.login.otp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class SignInWithOTPRequest(
    @SerialName("device_id")
    val deviceId: String,
    @SerialName("otp")
    val code: String,
    @SerialName("otp_resource_id")
    val resourceId: String,
)
