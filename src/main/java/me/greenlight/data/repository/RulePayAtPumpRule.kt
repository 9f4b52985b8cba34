/*
 * Map function that extracts the spending rule from a pay-at-pump update response; a null rule
 * throws NullPointerException instead.
 */
package me.greenlight.data.repository

import io.reactivex.functions.Function

import me.greenlight.api.next.data.api.v1.response.RulePayAtPumpUpdateResponse
import me.greenlight.api.v1.model.SpendingRule

internal object RulePayAtPumpRule : Function<RulePayAtPumpUpdateResponse, SpendingRule> {

    override fun apply(r: RulePayAtPumpUpdateResponse): SpendingRule {
        return r.rule!!
    }

}
