/*
 * Decodes the password-reset reply from JSON and picks the subclass from the value of its "type"
 * field, which is either "ERROR" or "SUCCESS".
 */
package me.greenlight.login.password.resetpassword

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator(discriminator = "type")
sealed class ResetPasswordResponse {
    /**
     * The deeplink value may be JSON null, so an error reply does not have to carry a redirect
     * target.
     */
    @Serializable
    @SerialName("ERROR")
    data class Error(
        @SerialName("toast_message") val toastMessage: String,
        @SerialName("deeplink") val deepLink: String?
    ) : ResetPasswordResponse()
    @Serializable
    @SerialName("SUCCESS")
    data class Success(
        @SerialName("toast_message") val toastMessage: String
    ) : ResetPasswordResponse()
}
