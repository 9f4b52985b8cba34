/*
 * Builds a child's summary from the child record and replaces its balance with the total full
 * balance of the given spending rules, formatted as US currency.
 */
package me.greenlight.domain.dashboard

import java.math.BigDecimal

import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.movemoney.v1.ChildSummary
import me.greenlight.movemoney.v1.util.toChildSummary
import me.greenlight.platform.core.data.rules.SpendingRuleSummary
import me.greenlight.platform.refresh.family.ActiveChild

/**
 * Converts [ActiveChild] and [SpendingRuleSummary] to [ChildSummary] by summing balances
 */
internal class ChildSummaryBalanceMapper(
    private val child: ActiveChild
) :
    (List<SpendingRuleSummary>) -> ChildSummary {
    override fun invoke(rules: List<SpendingRuleSummary>): ChildSummary {
        val childSummary = child.toChildSummary()
        return childSummary.apply {
            // Only rules typed category, spend_anywhere or store count; if the list is empty or
            // none match, the total is zero before formatting.
            balance = rules.filter {
                it.type in listOf(
                    "category",
                    "spend_anywhere",
                    "store")
            }.map {
                // A rule with no full balance adds zero, so balances 5.00, null and 2.50 sum to
                // 7.50.
                it.fullBalance ?: BigDecimal.ZERO
            }.fold(BigDecimal.ZERO) { acc, cur ->
                acc.add(cur)
            }.formatToUSCurrency()
        }
    }
}
