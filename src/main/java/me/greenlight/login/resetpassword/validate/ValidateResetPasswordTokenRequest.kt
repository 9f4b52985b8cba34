/*
 * Request body pairing a user ID with a reset token, serialized under the snake_case keys user_id
 * and reset_token.
 */
package me.greenlight.login.resetpassword.validate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ValidateResetPasswordTokenRequest(
    @SerialName("user_id")
    val userId: String,
    @SerialName("reset_token")
    val resetToken: String,
)
