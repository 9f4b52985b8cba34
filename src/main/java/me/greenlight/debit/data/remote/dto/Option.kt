/*
 * Pairs an option's label, read from JSON key cta, with the deep link read from cta_destination.
 */
package me.greenlight.debit.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Option(
    @SerialName("cta")
    val text: String,
    @SerialName("cta_destination")
    val deepLink: String,
)
