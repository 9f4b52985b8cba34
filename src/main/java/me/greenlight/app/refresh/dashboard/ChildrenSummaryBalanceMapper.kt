/*
 * Builds a summary for the active child and sets its balance to the US-currency formatted sum of
 * the given spending rules' full balances, for use as an RxJava mapping step.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function
import java.math.BigDecimal
import me.greenlight.api.next.data.api.v1.response.SpendingRuleSummary
import me.greenlight.app.refresh.movemoney.ChildSummary
import me.greenlight.app.refresh.movemoney.util.toChildSummary
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.util.extensions.formatToUSCurrency

class ChildrenSummaryBalanceMapper(private val child: ActiveChild): Function<List<SpendingRuleSummary>, ChildSummary> {
    override fun apply(rules: List<SpendingRuleSummary>): ChildSummary =
        child.toChildSummary()
            .apply {
                // Only rules whose type is one of the three listed count, and a null full balance
                // adds zero, so an empty list yields zero; e.g. balances 10.00, null and 5.50 sum
                // to 15.50 before formatting.
                this.balance = rules
                    .filter { it.type in listOf("category", "spend_anywhere", "store") }
                    .map { it.fullBalance ?: BigDecimal.ZERO }
                    .fold(BigDecimal.ZERO) { acc, bigDecimal -> acc.add(bigDecimal) }
                    .formatToUSCurrency()
            }
}
