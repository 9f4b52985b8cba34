/*
 * Money amount for serialization, with currency_code as the JSON name and value encoded as a
 * string.
 */
package me.greenlight.movemoney.data

import java.math.BigDecimal
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AmountDTO(
    @SerialName("currency_code") val currencyCode: String,
    @Serializable(with = BigDecimalSerializer::class) val value: BigDecimal
)
