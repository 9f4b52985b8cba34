/*
 * Builds the child version of the Save screen and turns its side effects into navigation.
 * newInstance puts the flow type and active child in the fragment arguments. onViewCreated resets
 * the toolbar to an empty title and shows it. handleSideEffect passes each side effect to the base
 * class first, then maps some side-effect types to navigation. That navigation either sends a
 * string event id with a Bundle through the external-module controller, or opens a tagged fragment
 * through the legacy controller. Several paths need saveActiveChild to be set and do nothing when
 * it is null.
 */
package me.greenlight.save.ui.save

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.rules.SpendingRule
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.save.model.SaveActiveChildModel
import me.greenlight.save.ui.parentpaidinterest.ChildPPIFragment
import me.greenlight.save.ui.savingsgoal.ChildCreateSavingsGoalFragment
import timber.log.Timber

@ExcludeFromGeneratedCoverageReport
class ChildSaveFragment() : SaveFragment() {

    companion object {

        const val TAG = "ChildSaveFragment"

        /**
         * The arguments are stored under the fixed keys "argNavSaveFlow" and
         * "ARG_SAVE_ACTIVE_CHILD_KEY", so any code that reads them must use the same strings.
         */
        fun newInstance(
            flowType: SaveFlowType,
            saveActiveChildModel: SaveActiveChildModel
        ): ChildSaveFragment {
            Timber.tag(TAG).d("newInstance")
            return ChildSaveFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("argNavSaveFlow", flowType)
                    putParcelable("ARG_SAVE_ACTIVE_CHILD_KEY", saveActiveChildModel)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The reset comes before the title update, so the empty title is set on the freshly reset
        // toolbar.
        with(toolbarController) {
            this.reset(requireActivity())
            this.updateTitle(requireActivity(), "")
            this.showToolbar(requireActivity())
        }
    }

    override fun handleSideEffect(sideEffect: SaveSideEffect) {
        // The base handler runs first for every side effect, and this method only adds child
        // navigation after it.
        super.handleSideEffect(sideEffect)
        // This when has no subject and stops at the first matching type. Side effects that match
        // no branch are still checked by the two if statements after it.
        when {
            sideEffect is SaveSideEffect.SavingsRewardsSettingsClicked -> {
                findExternalModuleNavigationController().navigate("SAVE_SAVE_NAV_CHILD_SAVINGS_REWARDS_FRAGMENT", Bundle.EMPTY)
            }

            sideEffect is SaveSideEffect.CashbackSettingsClicked -> {
                findExternalModuleNavigationController().navigate("SAVE_SAVE_NAV_CHILD_CASHBACK_FRAGMENT", Bundle.EMPTY)
            }

            sideEffect is SaveSideEffect.SavingsWithFundingRequestClicked -> {
                findExternalModuleNavigationController().navigate(
                    "SAVE_SAVE_NAV_CHILD_MOVE_MONEY_FUNDING_REQUEST_FRAGMENT",
                    bundleOf("FUNDING_REQUEST_ID_KEY" to sideEffect.fundingRequestId)
                )
            }

            sideEffect is SaveSideEffect.CreateSavingsGoalClicked -> {
                Timber.tag("SaveFragment").d(sideEffect.toString())

                // Nothing opens if no active child is set. The card id comes from the active child
                // and the goal count comes from the side effect.
                saveActiveChild?.let {
                    findLegacyNavigationController().openFragment(
                        tag = "ChildCreateSavingsGoalFragment"
                    ) { ChildCreateSavingsGoalFragment.newInstance(it.cardId, savingGoalsCount = sideEffect.savingGoalsCount) }
                }
            }

            sideEffect is SaveSideEffect.AddSavingsGoalClicked -> {
                Timber.tag(TAG).d(sideEffect.toString())

                // Opens the same screen with the same arguments as CreateSavingsGoalClicked, with
                // no spending rule.
                saveActiveChild?.let {
                    findLegacyNavigationController().openFragment(
                        tag = "ChildCreateSavingsGoalFragment"
                    ) { ChildCreateSavingsGoalFragment.newInstance(it.cardId, savingGoalsCount = sideEffect.savingGoalsCount) }
                }
            }

            sideEffect is SaveSideEffect.ParentPaidInterestClicked -> {
                saveActiveChild?.let {
                    findLegacyNavigationController().openFragment(
                        tag = "ChildPPIFragment"
                    ) { ChildPPIFragment.newInstance(it.cardId) }
                }
            }

            sideEffect is SaveSideEffect.MoveMoneyInFromDialogClicked -> {
                // A spendingRuleId of -1 skips navigation. For example, id 42 navigates with
                // RULE_ID_KEY=42, while -1 does nothing.
                if (sideEffect.spendingRuleId != -1) {
                    val bundleIn = bundleOf("RULE_ID_KEY" to sideEffect.spendingRuleId)
                    findExternalModuleNavigationController().navigate(
                        eventIdentifier = "SAVE_SAVE_NAV_CHILD_MOVE_MONEY_IN_FRAGMENT",
                        eventArgs = bundleIn
                    )
                }
            }

            sideEffect is SaveSideEffect.MoveMoneyOutFromDialogClicked -> {
                if (sideEffect.spendingRuleId != -1) {
                    val args = bundleOf("RULE_ID_KEY" to sideEffect.spendingRuleId)
                    findExternalModuleNavigationController().navigate(
                        eventIdentifier = "SAVE_SAVE_NAV_CHILD_MOVE_MONEY_OUT_FRAGMENT",
                        eventArgs = args
                    )
                }
            }

            sideEffect is SaveSideEffect.TransferButtonClicked -> {
                // rulId is null when generalSavings is null. Only an id of exactly -1 skips
                // navigation, so a null id still navigates and puts null under RULE_ID_KEY.
                val rulId = sideEffect.generalSavings?.id
                if (rulId == null || rulId != -1) {
                    findExternalModuleNavigationController().navigate(
                        eventIdentifier = "SAVE_SAVE_NAV_CHILD_MOVE_MONEY_IN_FRAGMENT",
                        eventArgs = bundleOf("RULE_ID_KEY" to rulId)
                    )
                }
            }
        }

        // This check sits outside the when, so it runs for every side effect. The screen opens
        // only when both the spending rule and the active child's card id are non-null.
        if (sideEffect is SaveSideEffect.NavigateToCreateSavingsGoal) {
            val spendingRule = sideEffect.spendingRule
            val cardId = saveActiveChild?.cardId
            if (spendingRule != null && cardId != null) {
                findLegacyNavigationController().openFragment(
                    tag = "ChildCreateSavingsGoalFragment"
                ) { ChildCreateSavingsGoalFragment.newInstance(cardId, spendingRule, sideEffect.savingGoalsCount) }
            }
        }
        if (sideEffect is SaveSideEffect.RoundUpSettingsClicked) {
            findExternalModuleNavigationController().navigate("SAVE_SAVE_NAV_ROUND_UP_SETTINGS_FRAGMENT", Bundle.EMPTY)
        }
    }

    /**
     * This override gets the child from its caller instead of reading saveActiveChild, so it opens
     * the goal screen without a null check.
     */
    override fun navigateToCreateSavingsGoal(child: SaveActiveChildModel, spendingRule: SpendingRule, savingGoalsCount: Int) {
        findLegacyNavigationController().openFragment(
            tag = "ChildCreateSavingsGoalFragment"
        ) {
            ChildCreateSavingsGoalFragment.newInstance(
                child.cardId,
                spendingRule,
                savingGoalsCount
            )
        }
    }
}
