/*
 * Gson model of the body returned by getChoresPartialSummary. Several property names differ from
 * their JSON keys, for example has_chores maps to hasRecurringChores. Money fields are BigDecimal,
 * so decimal amounts parse exactly.
 */
package me.greenlight.platform.core.data.chores

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class ChoresPartialSummaryResponse(
    @SerializedName("percent")
    val percentComplete: Int,
    @SerializedName("amount_to_be_earned")
    val amountToBeEarned: BigDecimal,
    @SerializedName("amount_total_to_be_earned")
    val amountTotalToBeEarned: BigDecimal,
    @SerializedName("uncomplete_chores_count")
    val uncompletedChoresCount: Int,
    @SerializedName("total_chores_count")
    val totalChoresCount: Int,
    @SerializedName("has_chores")
    val hasRecurringChores: Boolean,
    @SerializedName("next_payout_date")
    val nextPayoutDate: String?

) {
    /**
     * An empty companion object lets extension functions be declared on the type itself.
     */
    companion object {}
}
