/*
 * Describes dialog payloads decoded with kotlinx.serialization, where the JSON "type" field
 * selects the variant by its serial name: BASE, INFO or NEGATIVE. Every variant carries a title
 * and description plus one or two CTA values.
 */
package me.greenlight.debit.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * A "type" value matching none of the three serial names fails to decode.
 */
@Serializable
@JsonClassDiscriminator("type")
sealed class DialogDTO {

    @Serializable
    @SerialName("BASE")
    data class Base(
        val title: String,
        val description: String,
        @SerialName("start_cta") val startCTA: CTA,
        @SerialName("end_cta") val endCTA: CTA,
    ) : DialogDTO()

    /**
     * Unlike the other two variants, INFO holds a single CTA.
     */
    @Serializable
    @SerialName("INFO")
    data class Info(
        val title: String,
        val description: String,
        val cta: CTA,
    ) : DialogDTO()

    @Serializable
    @SerialName("NEGATIVE")
    data class Negative(
        val title: String,
        val description: String,
        @SerialName("positive_cta") val positiveCTA: CTA,
        @SerialName("negative_cta") val negativeCTA: CTA,
    ) : DialogDTO()
}
