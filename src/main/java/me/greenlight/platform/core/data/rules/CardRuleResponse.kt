/*
 * Wraps the single spending rule that Gson reads from the rule key.
 */
package me.greenlight.platform.core.data.rules

import com.google.gson.annotations.SerializedName

data class CardRuleResponse(

    @SerializedName("rule")
    val rule: SpendingRule? = null,


    ) {
    companion object
}
