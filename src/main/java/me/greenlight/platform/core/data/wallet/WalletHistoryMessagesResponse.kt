/*
 * Reply to walletHistoryMessages, holding the feed entries and the amount of funding still
 * processing. Both are null when their keys are missing.
 */
package me.greenlight.platform.core.data.wallet

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class WalletHistoryMessagesResponse(
    @SerializedName("messages") val messages: List<WalletFeedMessage>? = null,

    @SerializedName("funding_processing_amount") val fundingProcessingAmount: BigDecimal? = null
)
