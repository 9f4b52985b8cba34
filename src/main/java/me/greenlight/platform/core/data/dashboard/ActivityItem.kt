/*
 * One dashboard activity entry parsed by Gson; every field is nullable with a null default, so the
 * JSON may omit any key.
 */
package me.greenlight.platform.core.data.dashboard

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Date

data class ActivityItem(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("transactionDate")
    val transactionDate: Date? = null,
    @SerializedName("amount")
    val amount: BigDecimal? = null,
    @SerializedName("transaction_type")
    val transactionType: String? = null,
    @SerializedName("store_name")
    val storeName: String? = null,
    @SerializedName("status")
    val status: String? = null,
    val dateStatus: String? = null,
    val emoji: String? = null,
    @SerializedName("is_debit")
    val isDebit: Boolean? = null
)
