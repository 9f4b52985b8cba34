package me.greenlight.platform.core.data.card

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * One card purchase (or refund) against a spending rule or spend-anywhere. Every field is
 * nullable: a key the API leaves out stays null.
 */
@Parcelize
data class CardTransaction(
    @SerializedName("id") val id: Int?,
    @SerializedName("card_id") val cardId: Int?,
    @SerializedName("store_rule_id") val storeRuleId: Int?,
    @SerializedName("spend_anywhere_id") val spendAnywhereId: Int?,
    @SerializedName("store_rule_amount") val storeRuleAmount: BigDecimal?,
    @SerializedName("spend_anywhere_amount") val spendAnywhereAmount: BigDecimal?,
    @SerializedName("transaction_id") val transactionId: String?,
    @SerializedName("amount") val amount: BigDecimal?,
    @SerializedName("message") val message: String?,
    @SerializedName("store_name") val storeName: String?,
    @SerializedName("transaction_date") val transactionDate: Date?,
    @SerializedName("store_code") val storeCode: String?,
    @SerializedName("mcc") val mcc: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("transaction_type") val transactionType: String?,
    @SerializedName("is_debit") val isDebit: Boolean?,
    @SerializedName("settled_date") val settledDate: Date?,
    @SerializedName("updated_at") val updatedAt: Date?,
) : Parcelable
