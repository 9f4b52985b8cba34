/*
 * Returns the spending rule affected by a delete, or null when the response omits the rule key.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName
import me.greenlight.api.v1.model.SpendingRule

data class CardRuleDeleteResponse(
    @SerializedName("rule")
    val rule: SpendingRule? = null
)
