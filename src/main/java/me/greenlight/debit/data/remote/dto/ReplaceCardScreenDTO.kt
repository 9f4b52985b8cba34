/*
 * Holds replace-card screen content read from JSON, where graphic_url maps to cardImageUrl and the
 * other keys match their property names.
 */
package me.greenlight.debit.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReplaceCardScreenDTO(
    @SerialName("graphic_url") val cardImageUrl: String,
    val title: String,
    val subtitle: String,
    val options: List<Option>
)
