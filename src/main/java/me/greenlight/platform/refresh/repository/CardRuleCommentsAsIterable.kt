/*
 * Returns the given list of card rule comments unchanged, typed as an Iterable; the same list
 * instance is passed through.
 */
package me.greenlight.platform.refresh.repository

import me.greenlight.platform.core.data.rules.SpendingRuleComment

private object CardRuleCommentsAsIterable : (List<SpendingRuleComment>) -> Iterable<SpendingRuleComment> {
    override fun invoke(it: List<SpendingRuleComment>): Iterable<SpendingRuleComment> {
        return it
    }
}
