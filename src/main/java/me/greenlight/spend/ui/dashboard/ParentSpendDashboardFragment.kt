/*
 * Parent version of the Spend dashboard fragment; it fills in the fly-up settings and navigation
 * hooks that SpendDashboardFragment lets subclasses override. Each navigate method looks up the
 * external module navigation controller when it is called. It then sends a parent-specific event
 * identifier with a bundle holding the card id, or the rule type and rule id for history.
 * Instances come from newInstance, which puts the card id in the fragment arguments. Unlike the
 * child fragment, it navigates for request approval.
 */
package me.greenlight.spend.ui.dashboard

import androidx.core.os.bundleOf
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.spend.navigation.SpendNavigationConstants.SPEND_NAV_ARG_CARD_ID
import me.greenlight.spend.navigation.SpendNavigationConstants.SPEND_NAV_ARG_RULE_ID
import me.greenlight.spend.navigation.SpendNavigationConstants.SPEND_NAV_ARG_RULE_TYPE
import me.greenlight.spend.navigation.SpendNavigationConstants.SPEND_NAV_PARENT_HISTORY
import me.greenlight.spend.navigation.SpendNavigationConstants.SPEND_NAV_PARENT_MONEY_MOVEMENT
import me.greenlight.spend.navigation.SpendNavigationConstants.SPEND_NAV_PARENT_OFFER_PLAN
import me.greenlight.spend.navigation.SpendNavigationConstants.SPEND_NAV_PARENT_REQUEST_APPROVAL
import me.greenlight.spend.navigation.SpendNavigationConstants.SPEND_NAV_PARENT_STORE_SEARCH
import me.greenlight.spend.ui.dashboard.flyUp.SpendFlyUpSettings

/**
 * Fragment to display Spend Tab Dashboard and its component.
 */
@ExcludeFromGeneratedCoverageReport
internal class ParentSpendDashboardFragment : SpendDashboardFragment() {

    companion object {
        const val TAG = "ParentSpendDashboardFragment"

        /**
         * Arguments survive fragment recreation, so the card id stays available under
         * SPEND_NAV_ARG_CARD_ID after the platform rebuilds the fragment.
         */
        fun newInstance(cardId: Int) = ParentSpendDashboardFragment().apply {
            arguments = bundleOf(SPEND_NAV_ARG_CARD_ID to cardId)
        }
    }

    /**
     * Deferred with lazy because requireContext throws before the fragment is attached; isParent =
     * true selects the parent variant of the settings.
     */
    override val ruleFlyUpSettings: SpendFlyUpSettings by lazy {
        SpendFlyUpSettings(
            context = requireContext(),
            isParent = true,
            resources = resources
        )
    }

    override fun navigateToHistory(ruleType: String, ruleId: Int) {
        val navController = findExternalModuleNavigationController()
        navController.navigate(
            eventIdentifier = SPEND_NAV_PARENT_HISTORY,
            eventArgs = bundleOf(
                SPEND_NAV_ARG_RULE_TYPE to ruleType,
                SPEND_NAV_ARG_RULE_ID to ruleId
            )
        )
    }

    override fun navigateToOfferPlan(cardId: Int) {
        val navController = findExternalModuleNavigationController()
        navController.navigate(
            eventIdentifier = SPEND_NAV_PARENT_OFFER_PLAN,
            eventArgs = bundleOf(SPEND_NAV_ARG_CARD_ID to cardId)
        )
    }

    override fun navigateToMoveMoney(cardId: Int) {
        val navController = findExternalModuleNavigationController()
        navController.navigate(
            eventIdentifier = SPEND_NAV_PARENT_MONEY_MOVEMENT,
            eventArgs = bundleOf(SPEND_NAV_ARG_CARD_ID to cardId)
        )
    }

    /**
     * The only one of the two dashboard fragments that sends an approval event; the child override
     * does nothing.
     */
    override fun navigateToApproveRequest(cardId: Int) {
        val navController = findExternalModuleNavigationController()
        navController.navigate(
            eventIdentifier = SPEND_NAV_PARENT_REQUEST_APPROVAL,
            eventArgs = bundleOf(SPEND_NAV_ARG_CARD_ID to cardId)
        )
    }

    /**
     * Uses the parent store search event, so the same card id can lead to a different destination
     * than the child call does.
     */
    override fun navigateToStoreSearch(cardId: Int) {
        val navController = findExternalModuleNavigationController()
        navController.navigate(
            eventIdentifier = SPEND_NAV_PARENT_STORE_SEARCH,
            eventArgs = bundleOf(SPEND_NAV_ARG_CARD_ID to cardId)
        )
    }
}
