/*
 * Holds the spending rule read from the rule key, or null if absent.
 */
package me.greenlight.platform.core.data.rules

import com.google.gson.annotations.SerializedName

data class CardRuleReturnFundsCreateResponse(

    @SerializedName("rule")
    val rule: SpendingRule? = null,

    )
