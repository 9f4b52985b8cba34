/*
 * One allocation entry for a spending rule, sent through Gson.
 */
package me.greenlight.platform.core.data.rules

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * title, percentAllocation and type keep their property names as JSON keys.
 */
data class AllowanceAllocationItem(
    @SerializedName("spending_rule_id") val ruleId: Int,
    val title: String,
    @SerializedName("spending_rule_amount") val dollarAmount: BigDecimal,
    val percentAllocation: Int = 100,
    val type: String = "allowance",
    @SerializedName("allocation_type") val allocationType: String? = null
)
