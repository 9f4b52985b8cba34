/*
 * Bundles a device id, user id, reset token and password into one kotlinx-serializable value.
 */
package me.greenlight.login.password.resetpassword

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Three fields map to snake_case keys; password keeps its own name as its key.
 */
@Serializable
data class ResetPasswordRequest(
    @SerialName(value = "device_id") val deviceId: String,
    @SerialName(value = "user_id") val userId: String,
    @SerialName(value = "reset_token") val resetToken: String,
    val password: String
)
