/*
 * Pairs the created spending rule with its funding request, read from the rule and funding keys;
 * either stays null when absent.
 */
package me.greenlight.platform.core.data.rules

import com.google.gson.annotations.SerializedName
import me.greenlight.platform.core.data.funding.FundingRequest

data class CardRuleTransferFundsToCreateResponse(

    @SerializedName("rule")
    val rule: SpendingRule? = null,

    @SerializedName("funding")
    val funding: FundingRequest? = null,

    )
