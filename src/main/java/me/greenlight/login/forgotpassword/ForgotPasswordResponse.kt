/*
 * Decodes the forgot-password reply from JSON, where the "type" field picks the subclass: "ERROR"
 * gives Error, "SUCCESS" gives Success with a message body.
 */
package me.greenlight.login.forgotpassword

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("type")
sealed class ForgotPasswordResponse {

    /**
     * The JSON key toast_message maps onto toastMessage, and the "type" key is read as the
     * discriminator rather than as a field.
     */
    @Serializable
    @SerialName("ERROR")
    data class Error(
        @SerialName("toast_message") val toastMessage: String,
    ) : ForgotPasswordResponse()

    @Serializable
    @SerialName("SUCCESS")
    data class Success(
        val message: ForgotPasswordMessageBody,
    ) : ForgotPasswordResponse()
}
