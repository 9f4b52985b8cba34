/*
 * Turns side effects from the parent's save screen into navigation. After the base handler has
 * seen an effect, each known effect either fires a string event identifier, with an argument
 * bundle, through the external-module navigation controller, or opens a fragment through the
 * legacy navigation controller. Several branches read saveActiveChild and do nothing when it is
 * null. The move-money branches also skip navigation when the rule id is -1. newInstance stores
 * the flow type and the active child as Parcelable arguments under fixed keys.
 */
package me.greenlight.save.ui.save

import android.os.Bundle

import androidx.core.os.bundleOf

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.rules.SpendingRule
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.save.model.SaveActiveChildModel
import me.greenlight.save.ui.parentpaidinterest.ParentPPIFragment
import me.greenlight.save.ui.savingsgoal.ParentCreateSavingsGoalFragment

import timber.log.Timber

@ExcludeFromGeneratedCoverageReport
class ParentSaveFragment : SaveFragment() {

  /**
   * The superclass handler runs first for every effect, so this override only adds parent-specific
   * navigation. Effects not listed fall through to the empty else branch.
   */
  override fun handleSideEffect(sideEffect: SaveSideEffect) {
    super.handleSideEffect(sideEffect)
    when (sideEffect) {
      is SaveSideEffect.SavingsRewardsSettingsClicked -> {
        // Each of the three settings branches sends only an event identifier with an empty bundle.
        // The external-module controller resolves the identifier to a destination.
        val navController = findExternalModuleNavigationController()
        navController.navigate(
          eventIdentifier = "SAVE_SAVE_NAV_PARENT_SAVINGS_REWARDS_FRAGMENT",
          eventArgs = Bundle.EMPTY,
        )
      }
      is SaveSideEffect.CashbackSettingsClicked -> {
        val navController = findExternalModuleNavigationController()
        navController.navigate(
          eventIdentifier = "SAVE_SAVE_NAV_PARENT_CASHBACK_FRAGMENT",
          eventArgs = Bundle.EMPTY,
        )
      }
      is SaveSideEffect.RoundUpSettingsClicked -> {
        val navController = findExternalModuleNavigationController()
        navController.navigate(
          eventIdentifier = "SAVE_SAVE_NAV_ROUND_UP_SETTINGS_FRAGMENT",
          eventArgs = Bundle.EMPTY,
        )
      }

      is SaveSideEffect.SavingsWithFundingRequestClicked -> {
        // The effect's fundingRequestId is passed in the bundle under FUNDING_REQUEST_ID_KEY.
        findExternalModuleNavigationController().navigate(
          eventIdentifier = "SAVE_SAVE_NAV_PARENT_MOVE_MONEY_FUNDING_REQUEST_FRAGMENT",
          eventArgs = bundleOf(
            "FUNDING_REQUEST_ID_KEY" to sideEffect.fundingRequestId,
          )
        )
      }

      is SaveSideEffect.AddSavingsGoalClicked -> {
        Timber.tag(TAG).d(sideEffect.toString())
        // Without an active child nothing opens. Otherwise the child's card id, first name and
        // image url, plus the effect's goal count, go to the create-goal fragment.
        saveActiveChild?.let { child ->
          findLegacyNavigationController().openFragment(
            tag = "ParentCreateSavingsGoalFragment",
          ) { ParentCreateSavingsGoalFragment.newInstance(child.cardId, child.firstName, child.imageUrl,
                    savingGoalsCount = sideEffect.savingGoalsCount
            ) }
        }
      }

      is SaveSideEffect.CreateSavingsGoalClicked -> {
        // Opens the same create-goal fragment, with the same arguments, as the
        // AddSavingsGoalClicked branch.
        Timber.tag("SaveFragment").d(sideEffect.toString())
        saveActiveChild?.let { child ->
          findLegacyNavigationController().openFragment(
            tag = "ParentCreateSavingsGoalFragment",
          ) { ParentCreateSavingsGoalFragment.newInstance(child.cardId, child.firstName, child.imageUrl, savingGoalsCount = sideEffect.savingGoalsCount) }
        }
      }

      is SaveSideEffect.ParentPaidInterestClicked -> {
        // The argument order differs here: first name comes before card id, unlike the create-goal
        // calls.
        saveActiveChild?.let { child ->
          findLegacyNavigationController().openFragment(
              tag = "ChildPPIFragment",
            ) { ParentPPIFragment.newInstance(child.firstName, child.cardId, child.imageUrl) }
        }
      }

      is SaveSideEffect.MoveMoneyInFromDialogClicked -> {
        // -1 marks a missing spending rule
        if (sideEffect.spendingRuleId != -1) {
          val navController = findExternalModuleNavigationController()
          navController.navigate(
            eventIdentifier = "SAVE_SAVE_NAV_PARENT_MOVE_MONEY_IN_FRAGMENT",
            eventArgs = bundleOf(
              "RULE_ID_KEY" to sideEffect.spendingRuleId,
            ),
          )
        }
      }
      is SaveSideEffect.MoveMoneyOutFromDialogClicked -> {
        // The same -1 guard as the move-in branch applies; a valid rule id goes under RULE_ID_KEY
        // to the move-out destination.
        if (sideEffect.spendingRuleId != -1) {
          val navController = findExternalModuleNavigationController()
          navController.navigate(
            eventIdentifier = "SAVE_SAVE_NAV_PARENT_MOVE_MONEY_OUT_FRAGMENT",
            eventArgs = bundleOf(
              "RULE_ID_KEY" to sideEffect.spendingRuleId,
            ),
          )
        }
      }

      is SaveSideEffect.TransferButtonClicked -> {
        // The id comes from the nullable generalSavings. A null generalSavings or an id of -1 both
        // skip navigation, and any other id opens the move-in destination.
        val ruleId = sideEffect.generalSavings?.id
        if (ruleId != null && ruleId != -1) {
          val navController = findExternalModuleNavigationController()
          navController.navigate(
            eventIdentifier = "SAVE_SAVE_NAV_PARENT_MOVE_MONEY_IN_FRAGMENT",
            eventArgs = bundleOf(
              "RULE_ID_KEY" to ruleId,
            ),
          )
        }
      }

      is SaveSideEffect.NavigateToCreateSavingsGoal -> {
        val spendingRule = sideEffect.spendingRule
        // Only spendingRule and cardId gate navigation. The first name has a fallback, and the
        // image url may be passed as null.
        val cardId = saveActiveChild?.cardId
        val firstName = saveActiveChild?.firstName ?: ""
        if (spendingRule != null && cardId != null) {
          findLegacyNavigationController().openFragment(
            tag = "ParentCreateSavingsGoalFragment",
          ) { ParentCreateSavingsGoalFragment.newInstance(cardId, firstName, saveActiveChild?.imageUrl, spendingRule, sideEffect.savingGoalsCount) }
        }
      }

      is SaveSideEffect.InitToolbar -> {
        // The toolbar is reset before the title and profile image are set from the effect's child
        // model, and it is shown last. Each call uses requireActivity(), which throws if the
        // fragment is not attached.
        toolbarController.apply {
          reset(requireActivity())
          updateTitle(requireActivity(), sideEffect.saveActiveChildModel.firstName)
          updateProfileIconImageUrl(requireActivity(), sideEffect.saveActiveChildModel.imageUrl)
          showToolbar(requireActivity())
        }
      }

      else -> {
        /* do nothing */
      }
    }
  }

  /**
   * Unlike the NavigateToCreateSavingsGoal branch, this takes a non-null child and rule, so it
   * opens the create-goal fragment with no checks.
   */
  override fun navigateToCreateSavingsGoal(
    child: SaveActiveChildModel,
    spendingRule: SpendingRule,
    savingGoalsCount: Int
  ) {
    findLegacyNavigationController().openFragment(
      tag = "ParentCreateSavingsGoalFragment",
    ) { ParentCreateSavingsGoalFragment.newInstance(child.cardId, child.firstName, child.imageUrl, spendingRule, savingGoalsCount) }
  }

  companion object {

    const val TAG = "ParentSaveFragment"

    /**
     * The argument keys "argNavSaveFlow" and "ARG_SAVE_ACTIVE_CHILD_KEY" must match whatever code
     * reads these arguments back.
     */
    fun newInstance(
      flowType: SaveFlowType,
      saveActiveChildModel: SaveActiveChildModel,
    ): ParentSaveFragment {
      Timber.tag(TAG).d("newInstance")

      return ParentSaveFragment().apply {
        arguments = Bundle().apply {
          putParcelable("argNavSaveFlow", flowType)
          putParcelable("ARG_SAVE_ACTIVE_CHILD_KEY", saveActiveChildModel)
        }
      }
    }
  }
}
