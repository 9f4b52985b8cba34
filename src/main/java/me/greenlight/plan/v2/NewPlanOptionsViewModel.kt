/*
 * Backs the plan options screen as an MVI view model that starts in the Noop state and turns each
 * user action into a side effect, an analytics call or a repository request. Only the pricing
 * fetch changes state, by zipping the current family plan with the plan list. Cancelling runs as a
 * chain: the credit dashboard is checked first, then the current plan's pending change, and each
 * answer picks one dialog or flow as a side effect. Every request routes failures to emitError and
 * is added to the composite disposable.
 */
package me.greenlight.plan.v2

import io.reactivex.rxkotlin.Singles
import javax.inject.Inject
import me.greenlight.common.extensions.isNull
import me.greenlight.plan.PlanFeatureToggle
import me.greenlight.plan.cancel.canCloseCreditAccount
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.repository.AccountManagementRepository
import me.greenlight.platform.refresh.repository.CreditAccountRepository

class NewPlanOptionsViewModel @Inject constructor(
    private val accountManagementRepository: AccountManagementRepository,
    private val familyManager: FamilyManager,
    private val featureToggleProvider: FeatureToggleProvider,
    private val planAnalytics: PlanAnalytics,
    private val creditAccountRepository: CreditAccountRepository,
    schedulersProvider: SchedulersProvider
) : MVIViewModel<NewPlanOptionsAction, NewPlanOptionsState, NewPlanOptionsSideEffect>(
    NewPlanOptionsState.Noop,
    schedulersProvider
) {

    /**
     * Phone support takes two steps. The call click first asks the view to check permission, and
     * the later grant or deny action then chooses between calling support and showing an error.
     * Actions without a branch emit a Noop side effect.
     */
    override fun handleUserAction(action: NewPlanOptionsAction, currentState: NewPlanOptionsState) {
        when (action) {
            is NewPlanOptionsAction.ClickNeedHelp -> emitSideEffect(
                NewPlanOptionsSideEffect.OpenHelpUrl
            )
            is NewPlanOptionsAction.ClickTSwiftTerms -> emitSideEffect(
                NewPlanOptionsSideEffect.OpenTSwiftUrl
            )
            is NewPlanOptionsAction.FetchPricingPlansData -> fetchPricingPlansData()
            is NewPlanOptionsAction.ClickCancelMySubscription -> checkIfIsCreditAccount()
            is NewPlanOptionsAction.CurrentPricingPlanViewed -> planAnalytics.logViewCurrentPricingPlan(
                action.currentFamilyPricingPlan
            )
            is NewPlanOptionsAction.ClickCallCustomerSupport -> emitSideEffect(
                NewPlanOptionsSideEffect.CheckPhoneCallPermission
            )
            is NewPlanOptionsAction.ClickGrantPhoneCallPermission -> emitSideEffect(
                NewPlanOptionsSideEffect.CallCustomerSupport
            )
            is NewPlanOptionsAction.ClickDenyPhoneCallPermission -> emitSideEffect(
                NewPlanOptionsSideEffect.ShowPhoneCallPermissionDeniedError
            )
            is NewPlanOptionsAction.LogEventCancelAccountButtonViewed -> planAnalytics.logLoadScreen("Cancel Button Viewed")
            is NewPlanOptionsAction.LoadFeatureFlags -> {
                // isEnabled sets the visibility of the campaign view. The experiment variation is
                // logged only when the toggle result carries a variant.
                val result = featureToggleProvider.provide(PlanFeatureToggle.swiftCampaign)
                emitSideEffect(
                    NewPlanOptionsSideEffect.ToggleTSwiftViewVisibility(result.isEnabled)
                )
                if (result.variant != null) {
                    planAnalytics.logExperimentVariation(result)
                }
            }
            else -> emitSideEffect(
                NewPlanOptionsSideEffect.Noop
            )
        }
    }

    private fun fetchPricingPlansData() {
        // zip emits only after both requests succeed. If either fails, the error handler runs and
        // no state is built.
        Singles.zip(
                accountManagementRepository.getCurrentFamilyPricingPlan(),
                accountManagementRepository.getPricingPlans()
            ).subscribe(
                { (familyPricingPlan, pricingPlans) ->
                    updateState {
                        // Approver status and name are read from the active parent when the
                        // response arrives, not when the action was handled.
                        NewPlanOptionsState.PricingPlansDataFetched(
                            currentFamilyPricingPlanResponse = familyPricingPlan,
                            pricingPlans = pricingPlans,
                            isApprover = familyManager.activeParent.isApprover,
                            accountHolderFirstName = if (familyManager.activeParent.isApprover) {
                                // Approvers get the first approver's first name, or an empty
                                // string when it is null. Other users always get an empty string.
                                familyManager.activeParent.approvers[0].firstName.orEmpty()
                            } else ""
                        )
                    }
                },
                { error -> emitError(error) }
            )
            .addToCompositeDisposable()
    }

    /**
     * First step of cancelling. When canCloseCreditAccount allows closing, the pending-plan check
     * follows; otherwise the credit customer dialog is shown and the chain stops.
     */
    private fun checkIfIsCreditAccount() {
        creditAccountRepository.getParentDashboard().subscribe(
                { response ->
                    if (response.canCloseCreditAccount(featureToggleProvider)) {
                        checkPendingPlanChange()
                    } else {
                        emitSideEffect(NewPlanOptionsSideEffect.ShowCreditCustomerCloseAccountDialog)
                    }
                },
                { error -> emitError(error) }
            )
            .addToCompositeDisposable()
    }

    /**
     * Second step: a fresh current-plan request, separate from any earlier pricing fetch. With no
     * pending plan, cancellation starts directly; otherwise a dialog about the pending change is
     * shown instead.
     */
    private fun checkPendingPlanChange() {
        accountManagementRepository.getCurrentFamilyPricingPlan().subscribe(
                { response ->
                    if (response.pendingPricingPlan.isNull()) {
                        emitSideEffect(NewPlanOptionsSideEffect.StartCancelSubscriptionFlow)
                    } else {
                        emitSideEffect(NewPlanOptionsSideEffect.ShowPendingPlanChangeDialog)
                    }
                },
                { error -> emitError(error) }
            )
            .addToCompositeDisposable()
    }
}
