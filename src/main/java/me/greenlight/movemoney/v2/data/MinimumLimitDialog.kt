/*
 * Carries a dialog's title, subtitle and two button labels, read from JSON with snake_case button
 * keys.
 */
package me.greenlight.movemoney.v2.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MinimumLimitDialog(
    val title: String,
    val subtitle: String,
    @SerialName("confirm_cta")
    val confirmCta: String,
    @SerialName("cancel_cta")
    val cancelCta: String,
)
