/*
 * Routes navigation events whose identifier starts with "Earn_" to one of two screens, each opened
 * in the caller's container through the inherited openFragment. The recent-activity screen comes
 * from the constructor-injected transaction history factory, built from the event's bundle. The
 * fund-parent-wallet screen comes from the field-injected move-money factory, fixed to one mode.
 */
package me.greenlight.navigation

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import me.greenlight.domain.movemoney.MoveMoneyExperienceFactory
import me.greenlight.dtc.recentactivity.ChildTransactionHistoryFactory
import me.greenlight.movemoney.v1.model.MoveMoneyMode
import me.greenlight.platform.navigation.BasicNavigationDelegate

class EarnNavigationDelegate @Inject constructor(
    private val childTransactionHistoryFactory: ChildTransactionHistoryFactory,
) : BasicNavigationDelegate() {
    /**
     * Field injection with lateinit: this must be set before the fund-parent-wallet lambda runs,
     * or Kotlin throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var moveMoneyExperienceFactory: MoveMoneyExperienceFactory

    override fun canHandleNavigationEvent(eventIdentifier: String) = eventIdentifier.startsWith("Earn_")

    override fun handleNavigationEvent(
        eventIdentifier: String,
        eventArgs: Bundle,
        fragmentManager: FragmentManager,
        containerId: Int
    ) {
        // Any other "Earn_" identifier is accepted by canHandleNavigationEvent but opens nothing
        // here.
        when (eventIdentifier) {
            "Earn_Nav_RecentActivity" -> navigateToRecentActivity(eventArgs, fragmentManager, containerId)
            "Earn_Nav_FundParentWallet" -> navigationToFundParentWallet(fragmentManager, containerId)
        }
    }

    private fun navigateToRecentActivity(eventArgs: Bundle, fragmentManager: FragmentManager, containerId: Int) {
        openFragment(
            fragmentManager = fragmentManager,
            containerId = containerId,
            fragment = {
                childTransactionHistoryFactory.createChildTransactionHistoryScreen(
                    eventArgs.getString("ruleType", ""),
                    eventArgs.getInt("ruleId", -1)
                )
            }
        )
    }

    private fun navigationToFundParentWallet(fragmentManager: FragmentManager, containerId: Int) {
        openFragment(
            fragmentManager = fragmentManager,
            containerId = containerId,
            fragment = {
                moveMoneyExperienceFactory.createMoveMoneyScreen(
                    mode = MoveMoneyMode.FUND_PARENT_WALLET_MODE,
                )
            }
        )
    }
}
