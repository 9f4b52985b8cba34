/*
 * Gson-mapped response body holding the spending rule returned after a savings update.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName
import me.greenlight.api.v1.model.SpendingRule

/**
 * The rule stays null when the JSON has no "rule" key.
 */
data class SpendingRuleSavingsUpdateResponse(
    @SerializedName("rule") val rule: SpendingRule? = null,
)
