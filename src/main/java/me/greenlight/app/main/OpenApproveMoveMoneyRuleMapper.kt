/*
 * Picks the spending rule named by the outer mapper's spendingRuleId from a card's rules, follows
 * its pending funding request to the funding rule, and builds an OpenMoveMoneyRequest state from
 * both. If any link in that chain is missing (no matching rule, no pending funding, or no funding
 * rule), the result is Noop.
 */
package me.greenlight.app.main

import io.reactivex.functions.Function
import java.math.BigDecimal
import me.greenlight.api.next.data.api.v1.response.DashboardResponse
import me.greenlight.api.v1.model.SpendingRule
import me.greenlight.api.v1.model.User
import me.greenlight.app.main.TDOMainState.HandleDeeplink
import me.greenlight.app.main.TDOMainState.Noop
import me.greenlight.data.model.RuleCategoryExt

internal class OpenApproveMoveMoneyRuleMapper(
    private val user: User,
    private val child: User,
    private val outer: OpenApproveMoveMoneyRequestMapper,
    private val dashboard: DashboardResponse
) : Function<List<SpendingRule>, TDOMainState> {
    override fun apply(rules: List<SpendingRule>): TDOMainState {
        return rules.find { it.id() == outer.spendingRuleId }?.let { spendingRule ->
            spendingRule.pendingFunding()?.let { req ->
                rules.find { it.id() == req.fundingRuleId() }?.let { fundingRule ->
                    if (spendingRule.title == null && spendingRule.type() == "category") {
                        // An untitled category rule gets a display title derived from its
                        // category. This mutates the rule object in the incoming list, and a null
                        // category is replaced before the lookup.
                        spendingRule.categoryTitle = RuleCategoryExt.stringFromCategory(
                            spendingRule.category() ?: ""
                        )
                    }
                    if (fundingRule.title == null && fundingRule.type() == "category") {
                        fundingRule.categoryTitle = RuleCategoryExt.stringFromCategory(
                            fundingRule.category() ?: ""
                        )
                    }

                    // The amount is the absolute value of the request amount, so -25.00 becomes
                    // 25.00; a null amount becomes zero.
                    HandleDeeplink.UserActions.OpenMoveMoneyRequest(
                        user = user,
                        child = child,
                        fromSpendingRule = spendingRule,
                        toSpendingRule = fundingRule,
                        amount = req.amount()?.abs() ?: BigDecimal.ZERO
                    )
                }
            }
        } ?: Noop
    }
}
