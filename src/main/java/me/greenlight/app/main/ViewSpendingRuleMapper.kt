/*
 * Builds the deeplink state for approving a spending rule request for the given user and child. It
 * fills in a category title when the rule has no title.
 */
package me.greenlight.app.main

import io.reactivex.functions.Function
import java.math.BigDecimal
import me.greenlight.api.v1.model.SpendingRule
import me.greenlight.api.v1.model.User
import me.greenlight.data.model.RuleCategoryExt

class ViewSpendingRuleMapper constructor(
        private val user: User,
        private val child: User) : Function<SpendingRule, TDOMainState.HandleDeeplink.UserActions.OpenApproveSpendingRuleRequest> {
    override fun apply(spendingRule: SpendingRule): TDOMainState.HandleDeeplink.UserActions.OpenApproveSpendingRuleRequest {
        // This mutates the passed-in rule, and a null category is looked up as an empty string.
        if (spendingRule.title == null && spendingRule.type() == "category") {
            spendingRule.categoryTitle = RuleCategoryExt.stringFromCategory(spendingRule.category() ?: "")
        }

        // A missing pending funding or a null amount becomes BigDecimal.ZERO in the returned
        // state.
        val fundingRequest = spendingRule.pendingFunding()?.amount()
        return TDOMainState.HandleDeeplink.UserActions.OpenApproveSpendingRuleRequest(user, child, spendingRule, if (fundingRequest == null) BigDecimal.ZERO else fundingRequest)
    }

}
