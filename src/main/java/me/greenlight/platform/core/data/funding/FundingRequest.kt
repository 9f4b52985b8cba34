package me.greenlight.platform.core.data.funding

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Date
import me.greenlight.platform.core.data.RequestType
import me.greenlight.platform.core.data.rules.SpendingRuleComment

/**
 * A request to move money into a spending rule (or the wallet). Every field is nullable: a key the
 * API leaves out stays null.
 */
data class FundingRequest(
    @SerializedName("id") val id: Int?,
    @SerializedName("funding_rule_id") val fundingRuleId: Int?,
    @SerializedName("message") val message: String?,
    @SerializedName("created_at") val createdAt: Date?,
    @SerializedName("request_date") val requestDate: Date?,
    @SerializedName("anticipated_fullfillment_date") val anticipatedFullfillmentDate: Date?,
    @SerializedName("state") val state: FundingRequestState?,
    @SerializedName("fulfilled_date") val fulfilledDate: Date?,
    @SerializedName("updated_at") val updatedAt: Date?,
    @SerializedName("funding_source") val fundingSource: String?,
    @SerializedName("funding_destination") val fundingDestination: String?,
    @SerializedName("request_type") val requestType: RequestType?,
    @SerializedName("did_change_funding_amount") val didChangeFundingAmount: Boolean?,
    @SerializedName("message_line") val messageLine: String?,
    @SerializedName("message_details") val messageDetails: String?,
    @SerializedName("amount") val amount: BigDecimal?,
    @SerializedName("request_initiator_id") val requestInitiatorId: Int?,
    @SerializedName("is_wallet_funding_instant_ach") val isWalletFundingInstantAch: Boolean?,
    @SerializedName("transaction_type") val transactionType: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("comments") val comments: List<SpendingRuleComment>? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf(
            id, fundingRuleId, message, createdAt, requestDate, anticipatedFullfillmentDate, state, fulfilledDate,
            updatedAt, fundingSource, fundingDestination, requestType, didChangeFundingAmount, messageLine,
            messageDetails, amount, requestInitiatorId, isWalletFundingInstantAch, transactionType, status, comments,
        ).forEach { dest.writeValue(it) }
    }

    class Creator : Parcelable.Creator<FundingRequest> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): FundingRequest {
            val loader = FundingRequest::class.java.classLoader
            fun <T> next(): T = parcel.readValue(loader) as T
            return FundingRequest(
                next(), next(), next(), next(), next(), next(), next(), next(), next(), next(), next(), next(),
                next(), next(), next(), next(), next(), next(), next(), next(), next(),
            )
        }

        override fun newArray(size: Int): Array<FundingRequest?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FundingRequest> = Creator()
    }
}
