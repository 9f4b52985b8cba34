/*
 * Gson reply pairing WalletFeedMessage entries with a BigDecimal read from
 * funding_processing_amount, which keeps decimal digits exact; both stay null when absent.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

import me.greenlight.api.v1.model.WalletFeedMessage

data class WalletHistoryMessagesResponse(
    @SerializedName("messages")
    val messages: List<WalletFeedMessage>? = null,
    @SerializedName("funding_processing_amount")
    val fundingProcessingAmount: BigDecimal? = null
)
