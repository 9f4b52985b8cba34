/*
 * Holds one spending-rule allocation read from JSON; percentage and type default to 100 and
 * "allowance" when built in Kotlin.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class AllowanceAllocationItem(
    @SerializedName("spending_rule_id")
    val ruleId: Int,
    val title: String,
    @SerializedName("spending_rule_amount")
    var dollarAmount: BigDecimal,
    var percentAllocation: Int = 100,
    val type: String = "allowance"
)
