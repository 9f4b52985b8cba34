/*
 * Returns the given spending-rule list itself, unchanged and uncopied, only widening its static
 * type to Iterable.
 */
package me.greenlight.platform.refresh.repository

import me.greenlight.platform.core.data.rules.SpendingRuleSummary

internal object CachedSpendingRulesToIterable : (List<SpendingRuleSummary>) -> Iterable<SpendingRuleSummary> {

    override fun invoke(it: List<SpendingRuleSummary>): Iterable<SpendingRuleSummary> {
        return it
    }
}
