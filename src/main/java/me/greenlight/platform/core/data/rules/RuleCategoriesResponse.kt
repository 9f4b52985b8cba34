/*
 * Mutable holder for the rule category list parsed from "ruleCategories".
 */
package me.greenlight.platform.core.data.rules

import com.google.gson.annotations.SerializedName

data class RuleCategoriesResponse(
    @SerializedName("ruleCategories")
    var ruleCategories: List<RuleCategory>? = null
)
