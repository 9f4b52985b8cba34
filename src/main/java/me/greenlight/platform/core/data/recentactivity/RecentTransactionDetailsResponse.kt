/*
 * Models one recent transaction's details as decoded from JSON; Gson annotations map snake_case
 * keys like transaction_date onto camelCase properties.
 */
package me.greenlight.platform.core.data.recentactivity

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Merchant, source, destination, requestor, declined reason and chore and job names are nullable;
 * the date stays an unparsed String.
 */
data class RecentTransactionDetailsResponse(
    val type: RecentTransaction.Type,
    val merchant: MerchantResponse?,
    val source: SourceDestinationResponse?,
    val destination: SourceDestinationResponse?,
    val amount: BigDecimal,
    val status: RecentTransaction.Status,
    @SerializedName("transaction_date")
    val transactionDate: String,
    val requestor: UserRequestorResponse?,
    @SerializedName("declined_reason")
    val declinedReason: String?,
    val comments: List<CommentsResponse> = emptyList(),
    @SerializedName("chore_name")
    val choreName: String?,
    @SerializedName("job_name")
    val jobName: String?,
    val recurring: Boolean,
)
