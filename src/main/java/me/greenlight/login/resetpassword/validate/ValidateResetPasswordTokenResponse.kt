/*
 * Decodes the token-validation reply into a sealed type, picking the variant from the JSON
 * "status" field.
 */
package me.greenlight.login.resetpassword.validate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("status")
internal sealed interface ValidateResetPasswordTokenResponse {
    /**
     * Status EXPIRED brings title, subtitle and cta_text strings.
     */
    @Serializable
    @SerialName("EXPIRED")
    data class Expired(
        val title: String,
        val subtitle: String,
        @SerialName("cta_text")
        val ctaText: String,
    ) : ValidateResetPasswordTokenResponse

    /**
     * Status VALID carries no fields, so a single object serves.
     */
    @Serializable
    @SerialName("VALID")
    object Valid : ValidateResetPasswordTokenResponse
}
