/*
 * Routes navigation events whose identifiers start with "SPEND_NAV" to Spend screens: card
 * dashboards, store search, plan offers, transaction history, money movement and funding-request
 * approval. Each branch of handleNavigationEvent hands openFragment a lambda that builds the
 * destination fragment from the event's Bundle. The history, move-money and approval branches
 * build their fragments through the private helpers, and the plan-offer branch checks a feature
 * toggle first. Parent and child variants of the same screen differ only in the mode or fragment
 * class they use.
 */
package me.greenlight.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.domain.movemoney.MoveMoneyExperienceFactory
import me.greenlight.dtc.recentactivity.ChildTransactionHistoryFactory
import me.greenlight.movemoney.v1.Transaction
import me.greenlight.movemoney.v1.model.MoveMoneyMode
import me.greenlight.movemoney.v1.ui.fundingrequest.MoveMoneyFundingRequestFragment
import me.greenlight.plan.PlanFeatureToggle
import me.greenlight.plan.v2.NewPlanOptionsFragment
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.navigation.BasicNavigationDelegate
import me.greenlight.spend.ui.dashboard.ChildSpendDashboardFragment
import me.greenlight.spend.ui.dashboard.ParentSpendDashboardFragment
import me.greenlight.spend.ui.store.ChildStoreSearchFragment
import me.greenlight.spend.ui.store.ParentStoreSearchFragment
import me.greenlight.upgrades.plansdashboard.PlansDashboardFragment

class SpendNavigationDelegate @Inject constructor(
    val moveMoneyExperienceFactory: MoveMoneyExperienceFactory,
    val featureToggleProvider: FeatureToggleProvider,
    private val childTransactionHistoryFactory: ChildTransactionHistoryFactory
    ) : BasicNavigationDelegate() {

    /**
     * Only the "SPEND_NAV" prefix is checked, so a prefixed identifier with no matching branch
     * below is accepted but does nothing, because the when has no else branch.
     */
    override fun canHandleNavigationEvent(eventIdentifier: String) = eventIdentifier.startsWith("SPEND_NAV")

    override fun handleNavigationEvent(eventIdentifier: String, eventArgs: Bundle, fragmentManager: FragmentManager, containerId: Int) {
        when (eventIdentifier) {
            "SPEND_NAV_CHILD_STORE_SEARCH" -> {
                openFragment(fragmentManager, containerId, "ChildStoreSearchFragment") {
                    // Bundle.getInt returns 0 when "SPEND_NAV_ARG_CARD_ID" is absent, so a missing
                    // card id becomes card 0 rather than an error.
                    ChildStoreSearchFragment.newInstance(eventArgs.getInt("SPEND_NAV_ARG_CARD_ID"))
                }
            }
            "SPEND_NAV_PARENT_OFFER_PLAN" -> {
                // No tag is passed here, unlike the dashboard and store-search branches.
                openFragment(fragmentManager, containerId) {
                    // The newSDUiPlans toggle picks the plans dashboard when it is enabled and
                    // falls back to NewPlanOptionsFragment otherwise.
                    if (featureToggleProvider.isFeatureToggleEnabled(PlanFeatureToggle.newSDUiPlans)) {
                        PlansDashboardFragment.newInstance()
                    } else {
                        NewPlanOptionsFragment.newInstance()
                    }
                }
            }
            "SPEND_NAV_PARENT_DASHBOARD" -> {
                openFragment(fragmentManager, containerId, "ParentSpendDashboardFragment") {
                    ParentSpendDashboardFragment.newInstance(eventArgs.getInt("SPEND_NAV_ARG_CARD_ID"))
                }
            }
            "SPEND_NAV_PARENT_HISTORY" -> {
                // The parent and child history events build the same screen, because
                // recentActivityFragment ignores which side sent the event.
                openFragment(fragmentManager, containerId) { recentActivityFragment(eventArgs) }
            }
            "SPEND_NAV_PARENT_MONEY_MOVEMENT" -> {
                // The parent and child money-movement branches differ only in the MoveMoneyMode
                // they pass.
                openFragment(fragmentManager, containerId) { moveMoneyFragment(MoveMoneyMode.PARENT_MODE, eventArgs) }
            }
            "SPEND_NAV_CHILD_DASHBOARD" -> {
                openFragment(fragmentManager, containerId, "ChildSpendDashboardFragment") {
                    ChildSpendDashboardFragment.newInstance(eventArgs.getInt("SPEND_NAV_ARG_CARD_ID"))
                }
            }
            "SPEND_NAV_CHILD_HISTORY" -> {
                openFragment(fragmentManager, containerId) { recentActivityFragment(eventArgs) }
            }
            "SPEND_NAV_CHILD_MONEY_MOVEMENT" -> {
                openFragment(fragmentManager, containerId) { moveMoneyFragment(MoveMoneyMode.CHILD_MODE, eventArgs) }
            }
            "SPEND_NAV_PARENT_REQUEST_APPROVAL" -> {
                openFragment(fragmentManager, containerId) { moveMoneyFundingRequestFragment(eventArgs) }
            }
            "SPEND_NAV_PARENT_STORE_SEARCH" -> {
                openFragment(fragmentManager, containerId, "ParentStoreSearchFragment") {
                    ParentStoreSearchFragment.newInstance(eventArgs.getInt("SPEND_NAV_ARG_CARD_ID"))
                }
            }
        }
    }

    private fun recentActivityFragment(eventArgs: Bundle): Fragment {
        // An absent rule id becomes -1 and an absent rule type becomes "spend_anywhere", so a bare
        // Bundle still opens the history screen.
        val ruleId = eventArgs.getInt("SPEND_NAV_ARG_RULE_ID", -1)
        val ruleType = eventArgs.getString("SPEND_NAV_ARG_RULE_TYPE", "spend_anywhere")
        return childTransactionHistoryFactory.createChildTransactionHistoryScreen(ruleType, ruleId )
    }

    /**
     * Starts from an empty Transaction and sets only its destination id, so every other field
     * keeps the defaults of Transaction().
     */
    private fun moveMoneyFragment(mode: MoveMoneyMode, eventArgs : Bundle): Fragment {
        val ruleId = eventArgs.getInt("SPEND_NAV_ARG_RULE_ID", -1)
        // For example, a rule id of 42 gives the destination id "42", and a missing rule id gives
        // "-1".
        return moveMoneyExperienceFactory.createMoveMoneyScreen(
            mode,
            Transaction().apply {
                // The rule id is used as the destination account id
                destination = destination.copy(id = ruleId.toString())
            })
    }

    /**
     * Always opens in PARENT_FUNDING_REQUEST_EDIT_MODE, and a missing
     * "SPEND_NAV_ARG_FUNDING_REQUEST_ID" reaches the fragment as 0.
     */
    private fun moveMoneyFundingRequestFragment(eventArgs: Bundle): MoveMoneyFundingRequestFragment {
        return MoveMoneyFundingRequestFragment.newInstance(
            MoveMoneyMode.PARENT_FUNDING_REQUEST_EDIT_MODE,
            eventArgs.getInt("SPEND_NAV_ARG_FUNDING_REQUEST_ID")
        )
    }
}
