package me.greenlight.api.next.data.api.v1.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * A cash gift sent to a child; each rule is one amount for one of the child's accounts.
 */
@Parcelize
data class Gift(
    @SerializedName("id") val id: Int,
    @SerializedName("code") val code: String,
    @SerializedName("from") val from: String,
    @SerializedName("to") val to: String,
    @SerializedName("message") val message: String,
    @SerializedName("claimed_by_id") val claimedById: Int?,
    @SerializedName("claimed_by_name") val claimedByName: String?,
    @SerializedName("claimed_date") val claimedDate: Date?,
    @SerializedName("rules") val rules: List<GiftRule>?
) : Parcelable {

    @Parcelize
    data class GiftRule(
        @SerializedName("display_name") val displayName: String?,
        @SerializedName("amount") val amount: BigDecimal
    ) : Parcelable

    val giftCount: Int
        get() = rules?.size ?: 0

    /** The sum of the rules' amounts; ZERO with no rules. */
    val giftTotal: BigDecimal
        get() = rules.orEmpty().fold(BigDecimal.ZERO) { acc, rule -> acc.add(rule.amount) }
}
