/*
 * Gson-mapped summary of chore earnings: counts of outstanding one-time and weekly chores, plus
 * the one-time total as a BigDecimal.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class ChoreEarnDataResponse(
	@SerializedName("outstanding_onetimes")
	var outstandingOnetimes: Int,
	@SerializedName("onetimes_total_amount")
	var onetimesTotalAmount: BigDecimal,
	@SerializedName("weekly_due_today")
	var weeklyDueToday: Int,
	@SerializedName("weekly_due")
	var weeklyDue: Int,
)
