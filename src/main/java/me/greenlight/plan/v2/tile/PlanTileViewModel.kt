/*
 * Turns user actions on the plan tile into state updates and one-shot side effects such as dialogs
 * and fly-ups. handleUserAction routes each action. Switching a plan or cancelling a plan change
 * first fetches the affiliated partner in viewModelScope, and goes ahead only if that partner
 * allows it; otherwise a restriction fly-up is shown. Some downgrades can be sent to a retention
 * fly-up, depending on an experiment toggle. Cancelling a pending change runs through an Rx
 * subscription held in the composite disposable, and failures on both the coroutine path and the
 * Rx path go to emitError.
 */
package me.greenlight.plan.v2.tile

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.partners.domain.partners.Partner
import me.greenlight.partners.domain.partners.PartnerFactory
import me.greenlight.partners.ui.PartnerUIResourcesMapper
import me.greenlight.plan.PlanFeatureToggle
import me.greenlight.plan.v2.tile.PlanTileAction.ClickSwitchPlanButton
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.refresh.repository.AccountManagementRepository
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggle
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.util.logExperimentDecided

class PlanTileViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val accountManagementRepository: AccountManagementRepository,
    private val featureToggleProvider: FeatureToggleProvider,
    private val analytics: Analytics,
    private val partnerFactory: PartnerFactory,
    private val partnerUIResourcesMapper: PartnerUIResourcesMapper,
) : MVIViewModel<PlanTileAction, PlanTileState, PlanTileSideEffect>(
    initialState = PlanTileState.INITIAL_STATE,
    schedulersProvider = schedulersProvider
) {
    /**
     * LoadFeatureFlags reads four toggles in one state update; three of them pass through
     * getBooleanExperimentValue and log an experiment decision, but the GSR increase toggle is
     * read without logging.
     */
    override fun handleUserAction(action: PlanTileAction, currentState: PlanTileState) {
        when (action) {
            is PlanTileAction.SeePlanDetails -> emitSideEffect(PlanTileSideEffect.PlanDetailsOpened(action.familyPlanTypeSelected))
            is PlanTileAction.ClickSwitchPlanButton -> verifyIfPartnerAllowsPlanChange(action)
            is PlanTileAction.TryToCancelPlanChange -> verifyIfPartnerAllowsPlanChangeCancellation(action.targetPlan)
            is PlanTileAction.CancelPlanChange -> cancelPlanChange()
            is PlanTileAction.LoadFeatureFlags -> updateState {
                copy(
                    useV2 = getBooleanExperimentValue(
                        featureToggleProvider,
                        PlanFeatureToggle.newUserPlansPageXp1
                    ),
                    useNewDescription = getBooleanExperimentValue(
                        featureToggleProvider,
                        PlanFeatureToggle.newPlanDescription
                    ),
                    drivingInsights = getBooleanExperimentValue(
                        featureToggleProvider,
                        PlanFeatureToggle.drivingInsights
                    ),
                    is2024CoreGSRIncreaseEnabled = featureToggleProvider.isFeatureToggleEnabled(
                        PlanFeatureToggle.upgrades2024GSRIncrease
                    )
                )
            }
        }
    }

    /**
     * A null target plan skips the partner rule, but the confirm dialog still appears only after
     * the partner fetch succeeds.
     */
    private fun verifyIfPartnerAllowsPlanChangeCancellation(targetPlan: FamilyPlanType?) {
        fetchAffiliatedPartner { partner ->
            if (targetPlan == null || partner.canCancelPlanChange(targetPlan)) {
                emitSideEffect(PlanTileSideEffect.ShowConfirmCancelPlanChangeDialog)
            } else {
                handlePartnerPlanChangeRestriction(partner)
            }
        }
    }

    private fun verifyIfPartnerAllowsPlanChange(action: ClickSwitchPlanButton) {
        fetchAffiliatedPartner { partner ->
            if (partner.canChangeCurrentPlan()) {
                handlePlanChangeIntention(action)
            } else {
                handlePartnerPlanChangeRestriction(partner)
            }
        }
    }

    /**
     * The callback runs inside the coroutine, so it executes only after getPartnership returns.
     * Anything thrown by the fetch, by createPartner or by the callback itself reaches the handler
     * and is emitted as an error, and no side effect is sent.
     */
    private fun fetchAffiliatedPartner(onPartnerFetched: (Partner) -> Unit) {
        val coroutineExceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
            emitError(throwable)
        }
        viewModelScope.launch(coroutineExceptionHandler) {
            val response = accountManagementRepository.getPartnership()
            onPartnerFetched(partnerFactory.createPartner(response.affiliatedPartners))
        }
    }

    /**
     * Branch order matters: an approver always gets the primary account holder dialog, even for a
     * downgrade, because that case is checked first.
     */
    private fun handlePlanChangeIntention(action: ClickSwitchPlanButton) {
        when {
            action.isApprover -> {
                emitSideEffect(
                    PlanTileSideEffect.ShowPrimaryAccountHolderDialog(
                        primaryAccountHolderName = action.primaryAccountHolderName
                    )
                )
            }
            isDowngradingFromInfinityOrMaxOrInvest(action) -> checkDowngradeToCoreRetentionExperience(action.planToDisplay)
            else -> emitSideEffect(PlanTileSideEffect.ShowChangePlanDialog(action.planToDisplay))
        }
    }

    /**
     * Because && binds tighter than ||, this is true for MAX to STANDARD, for INVEST to STANDARD,
     * or for any target when the current plan is INFINITY. The leading check against STANDARD only
     * guards the MAX clause. For example, INFINITY to MAX gives true, while MAX to INVEST gives
     * false.
     */
    private fun isDowngradingFromInfinityOrMaxOrInvest(action: ClickSwitchPlanButton): Boolean =
        (
            action.currentPricingPlan != FamilyPlanType.STANDARD &&
                (
                    action.currentPricingPlan == FamilyPlanType.MAX &&
                        action.planToDisplay == FamilyPlanType.STANDARD
                    ) || (
                    action.currentPricingPlan == FamilyPlanType.INVEST &&
                        action.planToDisplay == FamilyPlanType.STANDARD
                    )
                || action.currentPricingPlan == FamilyPlanType.INFINITY
            )

    private fun handlePartnerPlanChangeRestriction(partner: Partner) {
        emitSideEffect(
            PlanTileSideEffect.UserPartnerDoesNotAllowPlanChangeFlyUp(
                partnerUIResourcesMapper.getUIResourcesForPartner(partner)
            )
        )
    }

    private fun checkDowngradeToCoreRetentionExperience(planToDisplay: FamilyPlanType) {
        // The decision is logged only when the toggle is enabled. Only the variant "variation_1"
        // shows the retention fly-up; any other variant, like a disabled toggle, falls back to the
        // regular change plan dialog.
        featureToggleProvider.provide(PlanFeatureToggle.planDowngradeRetentionFlyUp).let { planDowngradeRetention ->
            if (planDowngradeRetention.isEnabled) {
                analytics.logExperimentDecided(planDowngradeRetention)

                when (planDowngradeRetention.variant) {
                    "variation_1" -> {
                        emitSideEffect(PlanTileSideEffect.ShowDowngradeRetentionFlyUp(planToDisplay))
                    }
                    else -> { emitSideEffect(PlanTileSideEffect.ShowChangePlanDialog(planToDisplay)) }
                }
            } else {
                emitSideEffect(PlanTileSideEffect.ShowChangePlanDialog(planToDisplay))
            }
        }
    }

    private fun cancelPlanChange() {
        // The subscription is added to the composite disposable, so it is disposed together with
        // the view model. Success emits PlanChangeCanceled, and an error is passed to emitError
        // instead.
        accountManagementRepository.cancelPlanChange()
                .toFlowable()
                .subscribe(
                    {
                        emitSideEffect(PlanTileSideEffect.PlanChangeCanceled)
                    },
                    {
                        emitError(it)
                    }
                )
                .addToCompositeDisposable()
    }

    /**
     * Each read logs the experiment decision, whether or not the toggle is enabled, before its
     * enabled flag is returned.
     */
    private fun getBooleanExperimentValue(
        featureToggleProvider: FeatureToggleProvider,
        featureToggle: FeatureToggle
    ): Boolean {
        return featureToggleProvider.provide(featureToggle).also {
            analytics.logExperimentDecided(it)
        }.isEnabled
    }

    companion object {
        const val THIRTY_DAYS = 30
    }
}
