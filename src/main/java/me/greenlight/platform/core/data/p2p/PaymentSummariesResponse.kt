/*
 * Holds one page of payment summaries parsed by Gson; the item and page totals are nullable, so a
 * response without those keys leaves them null.
 */
package me.greenlight.platform.core.data.p2p

import com.google.gson.annotations.SerializedName

data class PaymentSummariesResponse(
    @SerializedName("total_items")
    val totalItems: Int?,

    @SerializedName("total_pages")
    val totalPages: Int?,

    @SerializedName("payment_summaries")
    val paymentSummaries: List<PaymentSummaryResponse>
) {
    companion object
}
