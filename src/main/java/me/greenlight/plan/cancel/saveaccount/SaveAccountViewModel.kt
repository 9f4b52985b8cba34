/*
 * Drives the save-account screen as an MVI view model: Start logs the screen load and fetches the
 * family's current pricing plan together with the list of pricing plans, then moves the state from
 * Initial to Loaded. The close action is passed straight on as a side effect. The subscription is
 * added to the composite disposable.
 */
package me.greenlight.plan.cancel.saveaccount

import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import me.greenlight.plan.v2.PlanAnalytics
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.SafeZipResult
import me.greenlight.platform.arch.ext.safeZip
import me.greenlight.platform.refresh.repository.AccountManagementRepository

class SaveAccountViewModel @Inject constructor(
    private val planAnalytics: PlanAnalytics,
    private val accountManagementRepository: AccountManagementRepository,
    schedulersProvider: SchedulersProvider,
) : MVIViewModel<SaveAccountAction, SaveAccountViewState, SaveAccountSideEffect>(
    initialState = SaveAccountViewState.Initial,
    schedulersProvider = schedulersProvider,
) {
    override fun handleUserAction(action: SaveAccountAction, currentState: SaveAccountViewState) {
        when (action) {
            SaveAccountAction.Start -> {
                planAnalytics.logLoadScreen("Account Saved")
                checkPlanInfo()
            }

            SaveAccountAction.ClickBottomCloseButton -> emitSideEffect(SaveAccountSideEffect.BottomCloseButtonClicked)
        }
    }

    /**
     * Errors reach emitError either through onError or as a SafeZipResult.Error inside onSuccess;
     * only a Success updates the state.
     */
    private fun checkPlanInfo() = safeZip(
                accountManagementRepository.getCurrentFamilyPricingPlan(),
                accountManagementRepository.getPricingPlans()
            )
            .subscribeBy(
                onError = ::emitError,
                onSuccess = { planResponse ->
                    if (planResponse is SafeZipResult.Success) {
                        val currentPricingPlan =
                            planResponse.source1Result.currentPricingPlan
                        // Pricing plans matching the family's current plan type
                        val currentFee = planResponse.source2Result
                            .filter { it.familyPlan == currentPricingPlan }
                        // Loaded keeps the whole current-plan response and the first matching
                        // pricing plan, or null when none matched; for example, two plans of which
                        // only the second matches give that second plan.
                        updateState {
                            SaveAccountViewState.Loaded(
                                currentPlan = planResponse.source1Result,
                                pricingPlan = currentFee.firstOrNull()
                            )
                        }
                    } else if (planResponse is SafeZipResult.Error) {
                        emitError(planResponse.throwable)
                    }
                }
            )
            .addToCompositeDisposable()
}
