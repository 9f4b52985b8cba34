/*
 * Turns free-months screen intents into analytics, billing and plan-change calls, and reports
 * outcomes only as side effects or errors, since the state object carries no data. Start logs the
 * reason pair, and the close and no-thanks clicks map straight to side effects. ClickStartForFree
 * asks billing to discount FREE_MONTHS months, then emits NavigateToAccountSaved. UpgradePlanToMax
 * changes the plan and emits AccountUpgraded, which the fragment chains into ClickStartForFree.
 * Subscriptions are added to the base class's composite disposable.
 */
package me.greenlight.plan.cancel.free_months

import javax.inject.Inject

import me.greenlight.plan.BillingRepository
import me.greenlight.plan.v2.PlanAnalytics
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.refresh.repository.AccountManagementRepository

import timber.log.Timber

class FreeMonthsViewModel @Inject constructor(
    private val planAnalytics: PlanAnalytics,
    val billingRepository: BillingRepository,
    val accountManagementRepository: AccountManagementRepository,
    schedulersProvider: SchedulersProvider
) : MVIViewModel<FreeMonthsAction, FreeMonthsViewState, FreeMonthsSideEffect>(
    initialState = FreeMonthsViewState,
    schedulersProvider = schedulersProvider
) {

    override fun handleUserAction(action: FreeMonthsAction, currentState: FreeMonthsViewState) {
        when (action) {
            is FreeMonthsAction.Start -> {
                logReasonSubreasonPreviouslySelected(action)
            }

            is FreeMonthsAction.ClickCloseSaveAccountFlyUp -> {
                emitSideEffect(FreeMonthsSideEffect.CloseSaveAccountFlyUpClicked)
            }

            is FreeMonthsAction.ClickNoThanks -> {
                emitSideEffect(FreeMonthsSideEffect.NoThanksClicked)
            }

            is FreeMonthsAction.ClickStartForFree -> {
                clickStartForFree()
            }

            is FreeMonthsAction.UpgradePlanToMax -> {
                upgradePlanToMax()
            }
        }
    }

    private fun logReasonSubreasonPreviouslySelected(action: FreeMonthsAction.Start) {
        planAnalytics.logReasonSubChoosed(
            reason = action.reasonCode,
            subReason = action.subReason
        )
    }

    /**
     * On success the fragment navigates to the saved-account screen. On failure the error is
     * logged with Timber and passed to emitError, with no retry.
     */
    private fun clickStartForFree() {
        billingRepository
                .monthsToDiscount(FREE_MONTHS)
                .subscribe(
                    { emitSideEffect(FreeMonthsSideEffect.NavigateToAccountSaved) },
                    { Timber.e(it); emitError(it) }
                )
                .addToCompositeDisposable()
    }

    private fun upgradePlanToMax() {
        // The enum constant's name is lowercased for the repository, so MAX becomes "max".
        val planName = FamilyPlanType.MAX.name.lowercase()
        accountManagementRepository
                .changePlanTo(planName)
                .subscribe(
                    {
                        emitSideEffect(FreeMonthsSideEffect.AccountUpgraded)
                    },
                    {
                        Timber.e(it)
                        emitError(it)
                    }
                )
                .addToCompositeDisposable()
    }

    companion object {
        /**
         * Number of months passed to monthsToDiscount on every start-for-free request.
         */
        const val FREE_MONTHS = 3
    }
}
