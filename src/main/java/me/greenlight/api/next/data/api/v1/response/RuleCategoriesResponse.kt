/*
 * Gson reads rule categories from "ruleCategories"; the list stays null when the key is absent.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

data class RuleCategoriesResponse(
    @SerializedName(value = "ruleCategories")
    var ruleCategories: List<RuleCategory>? = null,
)
