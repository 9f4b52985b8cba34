/*
 * Drives the before-you-go cancel screen by mapping each user action to a state update or a
 * one-off side effect. Start logs the screen view and loads pricing plans to fill in the standard
 * plan fee. A plan change request fetches a confirmation and the current plan before asking the
 * view to show a dialog. Failed loads are both emitted as errors and logged.
 */
package me.greenlight.plan.cancel.before_you_go

import io.reactivex.Single
import timber.log.Timber
import javax.inject.Inject
import me.greenlight.plan.v2.PlanAnalytics
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.refresh.repository.AccountManagementRepository

class BeforeYouGoViewModel @Inject constructor(
    private val accountManagementRepository: AccountManagementRepository,
    private val planAnalytics: PlanAnalytics,
    schedulersProvider: SchedulersProvider
) :
    MVIViewModel<BeforeYouGoAction, BeforeYouGoStateViewState, BeforeYouGoSideEffect>(
        BeforeYouGoStateViewState.Start,
        schedulersProvider
    ) {

    /**
     * Close and no-thanks only emit side effects and leave the state unchanged, while Start and
     * the dialog request begin repository-backed loads.
     */
    override fun handleUserAction(action: BeforeYouGoAction, currentState: BeforeYouGoStateViewState) {
        when (action) {
            is BeforeYouGoAction.Start -> getStandardFamilyPlanFee()
            is BeforeYouGoAction.ShowPlanChangeDialog -> showPlanChangeDialog(action)
            is BeforeYouGoAction.ClickCloseButton -> emitSideEffect(BeforeYouGoSideEffect.CloseButtonClicked)
            is BeforeYouGoAction.ClickNoThanks -> clickNoThanks()
        }
    }

    private fun getStandardFamilyPlanFee() {
        planAnalytics.logLoadScreen("Cancel SaveDowngradePromptScreen Viewed")
        val pricingPlans = accountManagementRepository.getPricingPlans()
        pricingPlans
                .subscribe(
                    { plans ->
                        updateState {
                            // Takes the first plan whose type is STANDARD and turns its fee into
                            // the displayed string.
                            val standardPlanPrice = plans.find {
                                it.familyPlan == FamilyPlanType.STANDARD
                            }?.fee.toString()
                            BeforeYouGoStateViewState.StandardFamilyPlanFeeFetched(standardPlanPrice)
                        }
                    },
                    {
                        // On failure the state is not updated; the error goes to the view and the
                        // log.
                        emitError(it)
                        Timber.e(it)
                    }
                )
                .addToCompositeDisposable()
    }

    private fun showPlanChangeDialog(action: BeforeYouGoAction.ShowPlanChangeDialog) {
        // Zip waits for both the confirmation for the target plan and the current plan. The dialog
        // is emitted only if both succeed, and either failure goes to the error branch.
        Single.zip(
                accountManagementRepository.getConfirmation(action.planToChangeInto),
                accountManagementRepository.getCurrentFamilyPricingPlan()
            ) { t1, t2 -> t1 to t2 }
                .subscribe(
                    { (confirmationResponse, currentPlanResponse) ->
                        emitSideEffect(
                            BeforeYouGoSideEffect.PresentPlanChangeDialog(
                                currentPlan = currentPlanResponse.currentPricingPlan,
                                planToChange = action.planToChangeInto,
                                confirmationResponse = confirmationResponse,
                                onDonePopTo = action.onDonePopTo
                            )
                        )
                    },
                    {
                        emitError(it)
                        Timber.e(it)
                    }
                )
                .addToCompositeDisposable()
    }

    private fun clickNoThanks() {
        emitSideEffect(BeforeYouGoSideEffect.NoThanksClicked)
    }
}
