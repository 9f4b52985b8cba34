/*
 * Holds the three strings of a forgot-password message, read from the JSON keys title, subtitle
 * and cta_text.
 */
package me.greenlight.login.forgotpassword

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ForgotPasswordMessageBody(
    val title: String,
    @SerialName("subtitle") val subTitle: String,
    @SerialName("cta_text") val ctaText: String,
)
