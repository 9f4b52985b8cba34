/*
 * Returns the given list of spending rule comments unchanged, typed as an Iterable; the same list
 * instance is passed through, not copied.
 */
package me.greenlight.platform.refresh.repository

import me.greenlight.platform.core.data.rules.SpendingRuleComment

private object CardFundingRequestCommentsAsIterable : (List<SpendingRuleComment>) -> Iterable<SpendingRuleComment> {
    override fun invoke(it: List<SpendingRuleComment>): Iterable<SpendingRuleComment> {
        return it
    }
}
