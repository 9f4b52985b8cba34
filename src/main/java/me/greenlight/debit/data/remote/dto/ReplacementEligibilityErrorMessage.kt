/*
 * Carries three required strings (title, description and call-to-action text) that are decoded
 * from JSON, with the snake_case key cta_text mapped to ctaText.
 */
package me.greenlight.debit.data.remote.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Parcelize lets the same object be passed through Android bundles or intents.
 */
@Parcelize
@Serializable
data class ReplacementEligibilityErrorMessage(
    @SerialName("title")
    val title: String,
    @SerialName("description")
    val description: String,
    @SerialName("cta_text")
    val ctaText: String
) : Parcelable
