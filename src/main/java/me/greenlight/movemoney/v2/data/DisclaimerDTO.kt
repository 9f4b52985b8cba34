/*
 * Serializable disclaimer; the JSON keys link_text and link may be missing, and then both decode
 * as null.
 */
package me.greenlight.movemoney.v2.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DisclaimerDTO(
    val style: String,
    val icon: String,
    val message: String,
    @SerialName("link_text")
    val linkText: String? = null,
    val link: String? = null,
)
