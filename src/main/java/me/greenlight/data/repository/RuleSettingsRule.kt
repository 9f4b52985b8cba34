/*
 * Map function that extracts the spending rule from a rule settings update response; a null rule
 * throws NullPointerException instead.
 */
package me.greenlight.data.repository

import io.reactivex.functions.Function

import me.greenlight.api.next.data.api.v1.response.RuleSettingsUpdateResponse
import me.greenlight.api.v1.model.SpendingRule

internal object RuleSettingsRule : Function<RuleSettingsUpdateResponse, SpendingRule> {

    override fun apply(r: RuleSettingsUpdateResponse): SpendingRule {
        return r.rule!!
    }

}
