/*
 * Describes a withdrawal fulfillment request for kotlinx.serialization, mapping properties to
 * snake_case JSON keys, with the amount as a nested object.
 */
package me.greenlight.movemoney.v2.withdraw

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WithdrawFulfillmentRequest(
    @SerialName("source_id")
    val sourceId: String,
    @SerialName("destination_id")
    val destinationId: String,
    @SerialName("amount")
    val amount: Amount,
) {

    /**
     * The value is typed as a String, so it is written as a JSON string rather than a number.
     */
    @Serializable
    data class Amount(
        @SerialName("currency_code")
        val currencyCode: String,
        @SerialName("value")
        val value: String,
    )
}
