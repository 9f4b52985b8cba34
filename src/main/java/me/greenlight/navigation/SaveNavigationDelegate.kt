/*
 * Routes navigation events whose identifiers begin with "SAVE_SAVE" to savings-goal, round-up,
 * rewards, cashback, help, move-money, recent-activity, general-savings and social-share screens,
 * and handles one pop-back event. A caller checks canHandleNavigationEvent, then
 * handleNavigationEvent matches the exact identifier and calls one private helper. Most helpers
 * read ids from the event Bundle and give openFragment, inherited from BasicNavigationDelegate, a
 * container id, the event identifier and a lambda that builds the fragment. Create-savings and
 * round-up screens instead go through SaveSDK.open with the active child's details from
 * FamilyManager. Social share navigates through an external module's controller, and pop-back uses
 * the inherited popBackStack.
 */
package me.greenlight.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import me.greenlight.common.utils.GLLog
import me.greenlight.domain.help.HelpWebViewFragment
import me.greenlight.domain.movemoney.MoveMoneyExperienceFactory
import me.greenlight.dtc.recentactivity.ChildTransactionHistoryFactory
import me.greenlight.movemoney.v1.Transaction
import me.greenlight.movemoney.v1.model.MoveMoneyMode
import me.greenlight.movemoney.v1.ui.fundingrequest.MoveMoneyFundingRequestFragment
import me.greenlight.platform.navigation.BasicNavigationDelegate
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.rewards.cashback.ChildCashbackFragment
import me.greenlight.rewards.cashback.ParentCashbackFragment
import me.greenlight.rewards.savingsrewards.ChildSavingsRewardsFragment
import me.greenlight.rewards.savingsrewards.ParentSavingsRewardsFragment
import me.greenlight.save.SaveSDK
import me.greenlight.save.ui.save.SavingsGoalFragment

/**
 * Injected navigation delegate. moveMoneyExperienceFactory builds the four move-money screens,
 * familyManager supplies the active child for SaveSDK screens, and childTransactionHistoryFactory
 * builds the recent-activity screen.
 */
class SaveNavigationDelegate @Inject constructor(
    private val moveMoneyExperienceFactory: MoveMoneyExperienceFactory,
    private val familyManager: FamilyManager,
    private val childTransactionHistoryFactory: ChildTransactionHistoryFactory
) : BasicNavigationDelegate() {

    companion object {
        /**
         * Log tag, used only when social-share navigation finds no fragment to navigate from.
         */
        private const val TAG = "SaveNavigationDelegate"
    }

    /**
     * Only the prefix is checked. An identifier such as "SAVE_SAVE_OTHER" passes here, but
     * handleNavigationEvent has no branch for it and no else branch, so nothing happens for that
     * event.
     */
    override fun canHandleNavigationEvent(eventIdentifier: String): Boolean {
        return eventIdentifier.startsWith("SAVE_SAVE")
    }

    override fun handleNavigationEvent(
        eventIdentifier: String,
        eventArgs: Bundle,
        fragmentManager: FragmentManager,
        containerId: Int
    ) {
        // Matching is exact and case-sensitive. Both create-savings events share one helper, and
        // the isParent flag selects the screen name. The move-money, funding-request,
        // recent-activity, social-share and general-savings branches pass eventArgs on; the others
        // ignore it.
        when (eventIdentifier) {
            "SAVE_SAVE_NAV_PARENT_MOVE_MONEY_OUT_FRAGMENT" ->
                navigateToParentMoveMoneyOutFragment(fragmentManager, eventArgs, containerId)
            "SAVE_SAVE_NAV_CHILD_CREATE_SAVINGS" ->
                navigateToCreateSavingsFragment(fragmentManager, containerId, false)
            "SAVE_SAVE_NAV_CHILD_SAVINGS_REWARDS_FRAGMENT" ->
                navigateToChildSavingsRewardsFragment(fragmentManager, containerId)
            "SAVE_SAVE_NAV_PARENT_CREATE_SAVINGS" ->
                navigateToCreateSavingsFragment(fragmentManager, containerId, true)
            "SAVE_SAVE_NAV_CHILD_CASHBACK_FRAGMENT" ->
                navigateToChildCashbackFragment(fragmentManager, containerId)
            "SAVE_SAVE_GENERIC_POP_BACK" ->
                exclusivePopBack(fragmentManager)
            "SAVE_SAVE_NAV_CHILD_MOVE_MONEY_FUNDING_REQUEST_FRAGMENT" ->
                navigateToChildMoveMoneyFundingRequestFragment(fragmentManager, eventArgs, containerId)
            "SAVE_SAVE_NAV_EVENT_HELP_FRAGMENT" ->
                navigateToHelpWebViewFragment(fragmentManager, containerId)
            "SAVE_SAVE_NAV_SAVINGS_HELP_FRAGMENT" ->
                navigateToSavingsHelpFragment(fragmentManager, containerId)
            "SAVE_SAVE_NAV_RECENT_ACTIVITY_FRAGMENT" ->
                navigateToRecentActivityFragment(fragmentManager, eventArgs, containerId)
            "SAVE_SAVE_NAV_CHILD_MOVE_MONEY_IN_FRAGMENT" ->
                navigateToChildMoveMoneyInFragment(fragmentManager, eventArgs, containerId)
            "SAVE_SAVE_NAV_PARENT_MOVE_MONEY_FUNDING_REQUEST_FRAGMENT" ->
                navigateToParentMoveMoneyFundingRequestFragment(fragmentManager, eventArgs, containerId)
            "SAVE_SAVE_NAV_PARENT_MOVE_MONEY_IN_FRAGMENT" ->
                navigateToParentMoveMoneyInFragment(fragmentManager, eventArgs, containerId)
            "SAVE_SAVE_NAV_ROUND_UP_SETTINGS_FRAGMENT" ->
                navigateToRoundUpSettingsFragment(fragmentManager, containerId)
            "SAVE_SAVE_NAV_PARENT_SAVINGS_REWARDS_FRAGMENT" ->
                navigateToParentSavingsRewardsFragment(fragmentManager, containerId)
            "SAVE_SAVE_NAV_SOCIAL_SHARE_FRAGMENT" ->
                navigateToSocialShareFragment(fragmentManager, eventArgs, containerId)
            "SAVE_SAVE_NAV_CHILD_MOVE_MONEY_OUT_FRAGMENT" ->
                navigateToChildMoveMoneyOutFragment(fragmentManager, eventArgs, containerId)
            "SAVE_SAVE_NAV_PARENT_CASHBACK_FRAGMENT" ->
                navigateToParentCashbackFragment(fragmentManager, containerId)
            "SAVE_SAVE_SAVINGS" ->
                navigateToGeneralSavingsFragment(fragmentManager, eventArgs, containerId)
        }
    }

    /**
     * The screen name passed to SaveSDK.open is "ParentCreateSavingsGoalFragment" when isParent is
     * true and "ChildCreateSavingsGoalFragment" otherwise. The child's name, card id and image URL
     * come from familyManager.activeChild at call time. A null image URL is passed as an empty
     * string, so the SDK never receives null for it.
     */
    private fun navigateToCreateSavingsFragment(
        fragmentManager: FragmentManager,
        containerId: Int,
        isParent: Boolean
    ) {
        SaveSDK.open(
            fragmentManager,
            if (isParent) "ParentCreateSavingsGoalFragment" else "ChildCreateSavingsGoalFragment",
            containerId,
            childName = familyManager.activeChild.firstName,
            childCardId = familyManager.activeChild.cardId,
            childImageUrl = familyManager.activeChild.imageUrl ?: ""
        )
    }

    /**
     * Opens HelpWebViewFragment with the key "interest". The savings help helper below builds the
     * same fragment and differs only in its key and event identifier.
     */
    private fun navigateToHelpWebViewFragment(fragmentManager: FragmentManager, containerId: Int) {
        val key = "interest"
        openFragment(fragmentManager, containerId, "SAVE_SAVE_NAV_EVENT_HELP_FRAGMENT") {
            HelpWebViewFragment.newInstance(key)
        }
    }

    /**
     * Same help screen as the interest help, but with the key "savings" and its own event
     * identifier.
     */
    private fun navigateToSavingsHelpFragment(fragmentManager: FragmentManager, containerId: Int) {
        val key = "savings"
        openFragment(fragmentManager, containerId, "SAVE_SAVE_NAV_SAVINGS_HELP_FRAGMENT") {
            HelpWebViewFragment.newInstance(key)
        }
    }

    /**
     * Opens the child savings-rewards screen. It needs no arguments from the event.
     */
    private fun navigateToChildSavingsRewardsFragment(fragmentManager: FragmentManager, containerId: Int) {
        openFragment(fragmentManager, containerId, "SAVE_SAVE_NAV_CHILD_SAVINGS_REWARDS_FRAGMENT") {
            ChildSavingsRewardsFragment.newInstance()
        }
    }

    /**
     * Parent counterpart of the child savings-rewards helper. It builds
     * ParentSavingsRewardsFragment instead.
     */
    private fun navigateToParentSavingsRewardsFragment(fragmentManager: FragmentManager, containerId: Int) {
        openFragment(fragmentManager, containerId, "SAVE_SAVE_NAV_PARENT_SAVINGS_REWARDS_FRAGMENT") {
            ParentSavingsRewardsFragment.newInstance()
        }
    }

    /**
     * Uses the same active-child details as the create-savings helper, with the fixed screen name
     * "RoundUpsSettingsFragment". No event arguments are used.
     */
    private fun navigateToRoundUpSettingsFragment(fragmentManager: FragmentManager, containerId: Int) {
        SaveSDK.open(
            fragmentManager,
            "RoundUpsSettingsFragment",
            containerId,
            childName = familyManager.activeChild.firstName,
            childCardId = familyManager.activeChild.cardId,
            childImageUrl = familyManager.activeChild.imageUrl ?: ""
        )
    }

    /**
     * Opens the child cashback screen. It needs no arguments from the event.
     */
    private fun navigateToChildCashbackFragment(fragmentManager: FragmentManager, containerId: Int) {
        openFragment(fragmentManager, containerId, "SAVE_SAVE_NAV_CHILD_CASHBACK_FRAGMENT") {
            ChildCashbackFragment.newInstance()
        }
    }

    /**
     * Parent counterpart of the child cashback helper.
     */
    private fun navigateToParentCashbackFragment(fragmentManager: FragmentManager, containerId: Int) {
        openFragment(fragmentManager, containerId, "SAVE_SAVE_NAV_PARENT_CASHBACK_FRAGMENT") {
            ParentCashbackFragment.newInstance()
        }
    }

    /**
     * The funding request id is read inside the lambda, so it is read only when openFragment runs
     * the builder. A missing "FUNDING_REQUEST_ID_KEY" gives 0.
     */
    private fun navigateToChildMoveMoneyFundingRequestFragment(
        fragmentManager: FragmentManager,
        eventArgs: Bundle,
        containerId: Int
    ) {
        openFragment(fragmentManager, containerId, "SAVE_SAVE_NAV_CHILD_MOVE_MONEY_FUNDING_REQUEST_FRAGMENT") {
            val fundingRequestId = eventArgs.getInt("FUNDING_REQUEST_ID_KEY", 0)
            MoveMoneyFundingRequestFragment.newInstance(
                MoveMoneyMode.CHILD_FUNDING_REQUEST_EDIT_MODE,
                fundingRequestId
            )
        }
    }

    /**
     * Identical to the child funding-request helper except that it uses
     * PARENT_FUNDING_REQUEST_EDIT_MODE.
     */
    private fun navigateToParentMoveMoneyFundingRequestFragment(
        fragmentManager: FragmentManager,
        eventArgs: Bundle,
        containerId: Int
    ) {

        openFragment(fragmentManager, containerId, "SAVE_SAVE_NAV_PARENT_MOVE_MONEY_FUNDING_REQUEST_FRAGMENT") {
            val fundingRequestId = eventArgs.getInt("FUNDING_REQUEST_ID_KEY", 0)
            MoveMoneyFundingRequestFragment.newInstance(
                MoveMoneyMode.PARENT_FUNDING_REQUEST_EDIT_MODE,
                fundingRequestId
            )
        }
    }

    /**
     * "Move money in" puts the rule id on the transaction's destination, and the "out" helpers put
     * it on the source. The id is converted to a string and passed as the first argument of copy,
     * so ruleId 42 becomes "42". A missing "RULE_ID_KEY" yields "0".
     */
    private fun navigateToChildMoveMoneyInFragment(
        fragmentManager: FragmentManager,
        eventArgs: Bundle,
        containerId: Int
    ) {
        val ruleId = eventArgs.getInt("RULE_ID_KEY", 0)
        openFragment(fragmentManager, containerId, "SAVE_SAVE_NAV_CHILD_MOVE_MONEY_IN_FRAGMENT") {
            moveMoneyExperienceFactory.createMoveMoneyScreen(
                MoveMoneyMode.CHILD_MODE,
                Transaction().apply {
                    destination = destination.copy(ruleId.toString())
                }
            )
        }
    }

    /**
     * Mirror of the child move-in helper. The rule id goes on the transaction source instead of
     * the destination, in CHILD_MODE.
     */
    private fun navigateToChildMoveMoneyOutFragment(
        fragmentManager: FragmentManager,
        eventArgs: Bundle,
        containerId: Int
    ) {
        val ruleId = eventArgs.getInt("RULE_ID_KEY", 0)
        openFragment(fragmentManager, containerId, "SAVE_SAVE_NAV_CHILD_MOVE_MONEY_OUT_FRAGMENT") {
            moveMoneyExperienceFactory.createMoveMoneyScreen(
                MoveMoneyMode.CHILD_MODE,
                Transaction().apply {
                    source = source.copy(ruleId.toString())
                }
            )
        }
    }

    /**
     * Same as the child move-in helper but in PARENT_MODE. The rule id is again set on the
     * destination.
     */
    private fun navigateToParentMoveMoneyInFragment(
        fragmentManager: FragmentManager,
        eventArgs: Bundle,
        containerId: Int
    ) {
        val ruleId = eventArgs.getInt("RULE_ID_KEY", 0)

        openFragment(fragmentManager, containerId, "SAVE_SAVE_NAV_PARENT_MOVE_MONEY_IN_FRAGMENT") {
            moveMoneyExperienceFactory.createMoveMoneyScreen(
                MoveMoneyMode.PARENT_MODE,
                Transaction().apply {
                    destination = destination.copy(ruleId.toString())
                }
            )
        }
    }

    /**
     * Parent "move money out": PARENT_MODE with the rule id on the source.
     */
    private fun navigateToParentMoveMoneyOutFragment(
        fragmentManager: FragmentManager,
        eventArgs: Bundle,
        containerId: Int
    ) {
        val ruleId = eventArgs.getInt("RULE_ID_KEY", 0)
        openFragment(fragmentManager, containerId, "SAVE_SAVE_NAV_PARENT_MOVE_MONEY_OUT_FRAGMENT") {
            moveMoneyExperienceFactory.createMoveMoneyScreen(
                MoveMoneyMode.PARENT_MODE,
                Transaction().apply {
                    source = source.copy(ruleId.toString())
                }
            )
        }
    }

    /**
     * The rule type and id are read before openFragment and captured by the lambda. getString with
     * a default returns "" when "RULE_TYPE_KEY" is absent, and the id falls back to 0. Both go to
     * the transaction-history factory unchanged.
     */
    private fun navigateToRecentActivityFragment(
        fragmentManager: FragmentManager,
        eventArgs: Bundle,
        containerId: Int
    ) {
        val ruleType = eventArgs.getString("RULE_TYPE_KEY", "")
        val ruleId = eventArgs.getInt("RULE_ID_KEY", 0)
        openFragment(fragmentManager, containerId, "SAVE_SAVE_NAV_RECENT_ACTIVITY_FRAGMENT") {
            childTransactionHistoryFactory.createChildTransactionHistoryScreen(ruleType, ruleId)
        }
    }

    /**
     * Opens the general savings-goal screen under the "SAVE_SAVE_SAVINGS" identifier.
     * SavingsGoalFragment.newInstance is called with no arguments.
     */
    private fun navigateToGeneralSavingsFragment(
        fragmentManager: FragmentManager,
        eventArgs: Bundle,
        containerId: Int
    ) {
        val ruleType = eventArgs.getString("RULE_TYPE_KEY", "")
        val ruleId = eventArgs.getInt("RULE_ID_KEY", 0)
        openFragment(fragmentManager, containerId, "SAVE_SAVE_SAVINGS") {
            SavingsGoalFragment.newInstance()
        }
    }

    /**
     * This helper does not use openFragment or containerId. It needs an existing fragment, because
     * the external module navigation controller is looked up from a fragment.
     */
    private fun navigateToSocialShareFragment(
        fragmentManager: FragmentManager,
        eventArgs: Bundle,
        containerId: Int
    ) {
        // Takes the first fragment in the manager's current list. If the list is empty, it logs an
        // error and returns, so no navigation happens.
        val fragment = fragmentManager.fragments.getOrNull(0)
        if (fragment == null) {
            GLLog.e(TAG, "Tried to navigate but passed fragment manager has no fragments that can be used to navigate.")
            return
        }
        // No default is given, so subtype is null when the key is absent, and that null is put
        // into the bundle under "subtype".
        val subtype = eventArgs.getString("SOCIAL_SHARE_SUBTYPE_KEY")
        fragment.findExternalModuleNavigationController()
            .navigate("SocialShare_ShareV2", bundleOf("subtype" to subtype))
    }

    /**
     * Used for "SAVE_SAVE_GENERIC_POP_BACK". It ignores the event arguments and container, and
     * passes a null back-stack id with flags 0 to the inherited popBackStack.
     */
    private fun exclusivePopBack(fragmentManager: FragmentManager) {
        val backStackId = null
        popBackStack(fragmentManager, backStackId, 0)
    }
}
