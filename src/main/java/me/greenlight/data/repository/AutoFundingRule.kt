/*
 * Unwraps the spending rule from an auto-funding update response for an Rx map; a null rule throws
 * NullPointerException instead.
 */
package me.greenlight.data.repository

import io.reactivex.functions.Function

import me.greenlight.api.next.data.api.v1.response.RuleAutoFundingUpdateResponse
import me.greenlight.api.v1.model.SpendingRule

internal object AutoFundingRule
    : Function<RuleAutoFundingUpdateResponse, SpendingRule> {

    override fun apply(it: RuleAutoFundingUpdateResponse): SpendingRule {
        return it.rule!!
    }

}
