/*
 * Holds a password change request body, serialized by kotlinx.serialization under the snake_case
 * keys given in each SerialName.
 */
package me.greenlight.login.password.changepassword

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only currentPassword may be null; every other field is required to build the request.
 */
@Serializable
data class ChangePasswordRequest(
    @SerialName("device_id") val deviceId: String,
    @SerialName("party_resource_id") val partyResourceId: String,
    @SerialName("current_password") val currentPassword: String?,
    @SerialName("new_password") val newPassword: String,
)
