/*
 * Handles user actions on the financial goals step of cancellation. A screen-view action logs an
 * analytics event, and keep-my-plan emits a side effect at once. Continue-cancellation first asks
 * the repository for the family's current pricing plan and then picks the next screen. Results
 * reach the view only as side effects or errors emitted through the MVIViewModel base, and the
 * plan request's subscription is added to the composite disposable.
 */
package me.greenlight.plan.cancel.financial_goals

import javax.inject.Inject

import me.greenlight.plan.v2.PlanAnalytics
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.refresh.repository.AccountManagementRepository

import timber.log.Timber

class FinancialGoalsViewModel @Inject constructor(
  private val accountManagementRepository: AccountManagementRepository,
  private val planAnalytics: PlanAnalytics,
  schedulersProvider: SchedulersProvider
) : MVIViewModel<FinancialGoalsAction, FinancialGoalsState, FinancialGoalsSideEffect>(
  FinancialGoalsState, schedulersProvider
) {
  override fun handleUserAction(
    action: FinancialGoalsAction,
    currentState: FinancialGoalsState
  ) {
    when(action) {
      is FinancialGoalsAction.LogScreenViewed -> planAnalytics.logLoadScreen("Save Goals Screen Viewed")
      is FinancialGoalsAction.ClickKeepMyPlan -> emitSideEffect(FinancialGoalsSideEffect.KeepMyPlanClicked)
      is FinancialGoalsAction.ClickContinueCancellation -> fetchFamilyCurrentPlan()
    }
  }

  private fun fetchFamilyCurrentPlan() {
    accountManagementRepository.getCurrentFamilyPricingPlan()
        .subscribe({
          val freePlanSet = setOf(FamilyPlanType.CORE, FamilyPlanType.STANDARD)
          // A CORE or STANDARD plan leads to the cancel reasons screen; any other plan leads to
          // the before-you-go screen.
          if (freePlanSet.contains(it.currentPricingPlan)) {
            emitSideEffect(FinancialGoalsSideEffect.CancelReasonsOpened)
          } else {
            emitSideEffect(FinancialGoalsSideEffect.BeforeYouGoOpened)
          }
        }, {
          // On failure no screen is opened; the error is passed to the view and logged.
          emitError(it)
          Timber.e(it)
        })
        .addToCompositeDisposable()
  }
}
