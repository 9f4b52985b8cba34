/*
 * Drives the plan details screen: handleUserAction either flips a collapse flag in state directly
 * or starts a repository call, whose result is written into state or sent out as a one-off side
 * effect. Rx subscriptions are registered with addToCompositeDisposable, while partner lookups run
 * as coroutines in viewModelScope. Failures on both paths are routed to emitError. Switching plans
 * and cancelling a pending change both go through a partner check before any confirmation dialog
 * is shown.
 */
package me.greenlight.plan.v2.details

import androidx.lifecycle.viewModelScope
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.partners.domain.partners.Partner
import me.greenlight.partners.domain.partners.PartnerFactory
import me.greenlight.partners.ui.PartnerUIResourcesMapper
import me.greenlight.plan.PlanFeatureToggle
import me.greenlight.plan.util.getPendingPlanChangeProcessingDate
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import me.greenlight.platform.refresh.repository.AccountManagementRepository

/**
 * Starts from PlanDetailsState.INITIAL_STATE; schedulersProvider is only handed to the base class
 * and is not used directly here.
 */
class PlanDetailsViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val accountManagementRepository: AccountManagementRepository,
    private val featureToggleProvider: FeatureToggleProvider,
    private val partnerFactory: PartnerFactory,
    private val partnerUIResourcesMapper: PartnerUIResourcesMapper,
) : MVIViewModel<PlanDetailsAction, PlanDetailsState, PlanDetailsSideEffect>(
    PlanDetailsState.INITIAL_STATE,
    schedulersProvider,
) {

    /**
     * Each toggle negates the flag read from currentState, the state at dispatch time. For
     * example, shouldCollapseMaxCoverage true becomes false on one MaxCoverageDropDownClick and
     * true again on the next.
     */
    override fun handleUserAction(action: PlanDetailsAction, currentState: PlanDetailsState) {
        // TryToCancelPlanChange passes currentState.pendingPricingPlan, which may be null when no
        // change is pending; verifyIfPartnerAllowsPlanChangeCancellation treats null as needing no
        // partner check.
        when (action) {
            is PlanDetailsAction.RetrievePlanFee -> retrievePlanFee(action).addToCompositeDisposable()
            is PlanDetailsAction.RetrieveCurrentFamilyPlanStatus -> retrieveCurrentFamilyPlanStatus(action.selectedFamilyPlanType)
            .addToCompositeDisposable()
            is PlanDetailsAction.SwitchPlanTo -> verifyIfPartnerAllowsPlanChange(action)
            is PlanDetailsAction.ShowDowngradeNotEligibleFlyUp -> showDowngradeNotEligibleFlyUp()
            .addToCompositeDisposable()
            is PlanDetailsAction.TryToCancelPlanChange -> verifyIfPartnerAllowsPlanChangeCancellation(
                currentState.pendingPricingPlan)
            is PlanDetailsAction.CancelPlanChange -> cancelPlanChange()
            is PlanDetailsAction.MaxInvestingForKidsDropDownClick -> updateState {
                copy(shouldCollapseMaxInvestingForKids = !currentState.shouldCollapseMaxInvestingForKids)
            }
            is PlanDetailsAction.MaxInvestingForParentsDropDownClick -> updateState {
                copy(shouldCollapseMaxInvestingForParents = !currentState.shouldCollapseMaxInvestingForParents)
            }
            is PlanDetailsAction.MaxCoverageDropDownClick -> updateState {
                copy(shouldCollapseMaxCoverage = !currentState.shouldCollapseMaxCoverage)
            }
            is PlanDetailsAction.InvestInvestingForKidsDropDownClick -> updateState {
                copy(shouldCollapseInvestInvestingForKids = !currentState.shouldCollapseInvestInvestingForKids)
            }
            is PlanDetailsAction.InvestInvestingForParentsDropDownClick -> updateState {
                copy(shouldCollapseInvestInvestingForParents = !currentState.shouldCollapseInvestInvestingForParents)
            }
            is PlanDetailsAction.GreenlightCoreToolsDropDownClick -> updateState {
                copy(shouldCollapseGreenlightCoreTools = !currentState.shouldCollapseGreenlightCoreTools)
            }
        }
    }

    /**
     * Fetches the current plan again instead of reading state, so the fly-up always shows the
     * repository's latest pending plan and processing date.
     */
    private fun showDowngradeNotEligibleFlyUp(): Disposable {
        return accountManagementRepository.getCurrentFamilyPricingPlan().subscribe({ familyPlanResponse ->
            familyPlanResponse.pendingPricingPlan?.let { pendingPlan ->
                emitSideEffect(PlanDetailsSideEffect.ShowDowngradeNotEligibleFlyUp(
                    pendingPlan,
                    familyPlanResponse.currentPricingPlan,
                    familyPlanResponse.getPendingPlanChangeProcessingDate(),
                ))
            } ?: run {
                // With no pending plan there is nothing to show, so a generic Throwable goes down
                // the same error path as a failed fetch.
                emitError(Throwable())
            }
        }) { error -> emitError(error) }
    }

    /**
     * The switch button is hidden when the plan being viewed equals the current plan. The feature
     * toggles are read each time a response arrives, not once at construction.
     */
    private fun retrieveCurrentFamilyPlanStatus(selectedFamilyPlanType: FamilyPlanType): Disposable {
        return accountManagementRepository.getCurrentFamilyPricingPlan().subscribe({ familyPlanResponse ->
            val currentPlan = familyPlanResponse.currentPricingPlan
            updateState {
                copy(
                    currentFamilyPlanType = currentPlan,
                    pendingPricingPlan = familyPlanResponse.pendingPricingPlan,
                    planChangeDate = familyPlanResponse.pendingPlanChangeProcessingDate,
                    shouldHideSwitchPlanButton = selectedFamilyPlanType == currentPlan,
                    shouldHideBlackCard = featureToggleProvider.provide(CommonFeatureToggle.hideBlackCardReferences).isEnabled,
                    shouldShowDrivingInsights = featureToggleProvider.provide(PlanFeatureToggle.drivingInsights).isEnabled,
                    is2024CoreGSRIncreaseEnabled = featureToggleProvider.isFeatureToggleEnabled(
                        PlanFeatureToggle.upgrades2024GSRIncrease),
                )
            }
        }) { error -> emitError(error) }
    }

    /**
     * The fee comes from the first pricing plan whose familyPlan matches action.plan. If none
     * matches or its fee is null, state is left unchanged and no error is emitted.
     */
    private fun retrievePlanFee(action: PlanDetailsAction.RetrievePlanFee): Disposable {
        return accountManagementRepository.getPricingPlans().subscribe({ pricingPlans ->
            pricingPlans.find { pricingPlan -> pricingPlan.familyPlan == action.plan }?.fee?.let { fee ->
                updateState {
                    copy(planFee = fee.toString(),
                        is2024CoreGSRIncreaseEnabled = featureToggleProvider.isFeatureToggleEnabled(
                            PlanFeatureToggle.upgrades2024GSRIncrease))
                }
            }
        }) { error -> emitError(error) }
    }

    /**
     * Unlike the other Rx calls, this subscription is registered here rather than by the caller in
     * handleUserAction.
     */
    private fun cancelPlanChange() {
        accountManagementRepository.cancelPlanChange().toFlowable().subscribe(
            { emitSideEffect(PlanDetailsSideEffect.PlanChangeCanceled) },
            { error -> emitError(error) },
        )
        .addToCompositeDisposable()
    }

    /**
     * When the partner allows the change, action.plan and action.onDonePopTo are passed unchanged
     * to the dialog. Otherwise the restriction fly-up is shown instead.
     */
    private fun verifyIfPartnerAllowsPlanChange(action: PlanDetailsAction.SwitchPlanTo) {
        fetchAffiliatedPartner { partner ->
            if (partner.canChangeCurrentPlan()) {
                emitSideEffect(PlanDetailsSideEffect.ShowPlanChangeDialog(action.plan, action.onDonePopTo))
            } else {
                handlePartnerPlanChangeRestriction(partner)
            }
        }
    }

    /**
     * A null targetPlan skips the partner check entirely. For example, with pendingPricingPlan
     * null the confirm dialog is shown even if the partner restricts cancellation.
     */
    private fun verifyIfPartnerAllowsPlanChangeCancellation(
        targetPlan: FamilyPlanType?,
    ) {
        fetchAffiliatedPartner { partner ->
            if (targetPlan != null && !partner.canCancelPlanChange(targetPlan)) {
                handlePartnerPlanChangeRestriction(partner)
            } else {
                emitSideEffect(PlanDetailsSideEffect.ShowConfirmCancelPlanChangeDialog)
            }
        }
    }

    /**
     * The callback runs inside the coroutine and only after getPartnership and createPartner both
     * succeed. Any exception they throw reaches emitError through the handler, and the callback is
     * never invoked.
     */
    private fun fetchAffiliatedPartner(onPartnerFetched: (Partner) -> Unit) {
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            emitError(throwable)
        }
        viewModelScope.launch(coroutineExceptionHandler) {
            val partner = partnerFactory.createPartner(
                accountManagementRepository.getPartnership().affiliatedPartners,
            )
            onPartnerFetched(partner)
        }
    }

    /**
     * The fly-up carries partner-specific UI resources from partnerUIResourcesMapper rather than
     * the Partner itself.
     */
    private fun handlePartnerPlanChangeRestriction(partner: Partner) {
        emitSideEffect(PlanDetailsSideEffect.UserPartnerDoesNotAllowPlanChangeFlyUp(
            partnerUIResourcesMapper.getUIResourcesForPartner(partner)))
    }
}
