/*
 * Carries a device identifier and a credentials string for kotlinx.serialization encoding.
 */
package me.greenlight.login.forgotpassword

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The deviceId field is encoded under the key device_id, and credentials keeps its own name.
 */
@Serializable
data class ForgotPasswordRequest(
    @SerialName(value = "device_id")
    val deviceId: String,
    val credentials: String
)
