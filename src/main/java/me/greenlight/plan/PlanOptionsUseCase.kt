/*
 * Turns each PlanOptionsAction into a Flowable of PlanOptionsState for a plan options flow.
 * perform picks a path by action type. Purely UI actions become a single state at once, while the
 * rest call AccountManagementRepository, PlanRepository, FamilyManager or feature toggles and map
 * the reply. Most network paths turn a failure into an Error state, but the Done and starter-plan
 * paths fall back to ordinary states instead. Confirming a plan-change cancel chains into start,
 * so a successful cancel ends with a freshly loaded Start state.
 */
package me.greenlight.plan

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import java.io.Serializable
import javax.inject.Inject
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.extensions.wrapWithSingle
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.UseCase
import me.greenlight.platform.arch.legacy.base.toFlowable
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.invest.InvestAccountDetailsResponse
import me.greenlight.platform.core.data.rewards.RewardsPayoutType
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import me.greenlight.platform.refresh.repository.AccountManagementRepository

/**
 * The injected schedulers are used only by the rewards lookup in checkStarterPlanDetails; the
 * other streams run on whatever scheduler their repositories or the caller choose.
 */
class PlanOptionsUseCase @Inject constructor(
    private val schedulers: SchedulersProvider,
    private val accountManagementRepository: AccountManagementRepository,
    private val familyManager: FamilyManager,
    private val featureToggleProvider: FeatureToggleProvider,
    private val planRepository: PlanRepository,
) : UseCase<PlanOptionsAction, PlanOptionsState> {

    override fun perform(action: PlanOptionsAction): Flowable<out PlanOptionsState> {
        // Branches that only need a UI reaction wrap one state with toFlowable and touch no
        // repository; the others delegate to the private helpers below.
        return when (action) {
            is PlanOptionsAction.Navigated -> navigated()
            is PlanOptionsAction.Noop -> noop()
            is PlanOptionsAction.Start -> start()
            is PlanOptionsAction.ClickCancelPlanChange -> PlanOptionsState.ShowCancelPlanChangeDialog.toFlowable()
            is PlanOptionsAction.ShowPlanChangeDialog -> PlanOptionsState.ShowPlanChangeDialog(action.planToChange).toFlowable()
            is PlanOptionsAction.Done -> handleClickOnDone(action)
            is PlanOptionsAction.OpenCoveredMobileDevices -> PlanOptionsState.OpenCoveredMobileDevices.toFlowable()
            is PlanOptionsAction.ClickGotIt -> PlanOptionsState.ClickGotIt.toFlowable()
            is PlanOptionsAction.CheckoutInvestClick -> checkOnboardingStatus()
            is PlanOptionsAction.NextRegistrationStep -> nextRegistrationStep(action.childId)
            is PlanOptionsAction.StartInvestRiskProfileStatus -> startInvestRiskProfileStatus(action)
            is PlanOptionsAction.CheckFamilyPlan -> checkFamilyPlan()
            is PlanOptionsAction.CheckIfCancelPausePlanAreEnabled -> checkIfCancelPausePlanIsEnabled()
            is PlanOptionsAction.CheckStarterPlanDetails -> checkStarterPlanDetails()
            is PlanOptionsAction.ClickConfirmCancelPlanChange -> cancelChangePlan()
            is PlanOptionsAction.ClickGuideToBenefits -> PlanOptionsState.ShowGuideToBenefits(action.url).toFlowable()
        }
    }

    /**
     * Done finishes at once unless the action asks to route to a child first, in which case the
     * child lookup decides between NavigateToMaxStickiestFeature and Done.
     */
    private fun handleClickOnDone(action: PlanOptionsAction.Done): Flowable<out PlanOptionsState> =
        if (action.shouldNavigateToMaxStickiestFeature) {
            fetchChildrenInvestProfile()
        } else {
            Flowable.just(PlanOptionsState.Done)
        }

    /**
     * Loads investment accounts for every child of the active parent, pairs each reply with its
     * child and gathers the pairs into one list. Order in the list does not matter because the
     * next step sorts by dob. With no children the list is empty and Done is emitted, and a failed
     * lookup for any child also ends in Done rather than an error.
     */
    private fun fetchChildrenInvestProfile(): Flowable<out PlanOptionsState> {
        return Observable.fromIterable(familyManager.activeParent.children)
            .flatMapSingle { child ->
                planRepository.investmentAccounts(child.id)
                    .flatMap { Single.just(child to it) }
            }.toList().toFlowable()
            .flatMap { childrenWithRespectiveInvestProfile ->
                val child = getOldestChildWithoutInvestProfileSetup(childrenWithRespectiveInvestProfile)
                if (child != null) {
                    return@flatMap Flowable.just(PlanOptionsState.NavigateToMaxStickiestFeature(child))
                }
                Flowable.just(PlanOptionsState.Done)
            }.onErrorReturn { PlanOptionsState.Done }
    }

    /**
     * Keeps children whose investmentAccountList is empty and takes the one with the smallest dob.
     * For example, A (dob 2010, no accounts), B (2012, no accounts) and C (2008, one account) give
     * A. The result is null when every child already has an account.
     */
    private fun getOldestChildWithoutInvestProfileSetup(
        childrenWithRespectiveInvestProfile: List<Pair<ActiveChild, InvestAccountDetailsResponse>>,
    ) = childrenWithRespectiveInvestProfile.filter { it.second.investmentAccountList.isEmpty() }
        .sortedBy { it.first.dob }.firstOrNull()?.first

    private fun start(): Flowable<out PlanOptionsState> {
        val greenlightSelectEnabled =
            featureToggleProvider.provide(PlanFeatureToggle.greenlightSelect).wrapWithSingle()
                .map { it.isEnabled }

        // All three Singles must succeed before anything is emitted, and any failure becomes an
        // Error state. The greenlightSelect toggle feeds isInfinityPlanEnabled.
        return Single.zip(
            accountManagementRepository.getCurrentFamilyPricingPlan(),
            accountManagementRepository.getPricingPlans(),
            greenlightSelectEnabled,
        ) { currentFamilyPricingPlanResponse, pricingPlansResponse, featurePlanTypeSelectEnabled ->
            Triple(currentFamilyPricingPlanResponse, pricingPlansResponse, featurePlanTypeSelectEnabled)
        }.toFlowable()
            .flatMap {
                // The parentInvest and upgrades2024GSRIncrease toggles and the approver check are
                // read synchronously at the moment the zipped result arrives, not as part of the
                // zip.
                Flowable.just<PlanOptionsState>(
                    PlanOptionsState.Start(
                        familyPricingPlanStatus = it.first,
                        pricingPlansResponse = it.second,
                        showParentInvest = featureToggleProvider.isFeatureToggleEnabled(CommonFeatureToggle.parentInvest),
                        isUserAllowedToModifyPlan = isUserAllowedToModifyPlan(),
                        isInfinityPlanEnabled = it.third,
                        isSelectPlanEnabled = shouldEnableSelectPlan(it.first.currentPricingPlan),
                        is2024GSRIncreaseEnabled = featureToggleProvider.isFeatureToggleEnabled(PlanFeatureToggle.upgrades2024GSRIncrease)
                    )
                )
            }.onErrorReturn { PlanOptionsState.Error(it) }
    }

    /**
     * True only for FamilyPlanType.SELECT; every other plan type gives false.
     */
    fun shouldEnableSelectPlan(familyPlanType: FamilyPlanType): Boolean =
        familyPlanType == FamilyPlanType.SELECT

    /**
     * Passes the repository's next registration status through unchanged, and a failure becomes an
     * Error state.
     */
    private fun nextRegistrationStep(childId: Int): Flowable<out PlanOptionsState> {
        return planRepository.nextRegStatus(childId).toFlowable()
            .map<PlanOptionsState> { PlanOptionsState.NextRegistrationStep(it) }
            .onErrorReturn { PlanOptionsState.Error(it) }
    }

    /**
     * Reports the current family pricing plan as it is returned.
     */
    private fun checkFamilyPlan(): Flowable<out PlanOptionsState> {
        return accountManagementRepository.getCurrentFamilyPricingPlan().toFlowable()
            .map<PlanOptionsState> { PlanOptionsState.CheckFamilyPlanDetails(it) }
            .onErrorReturn { PlanOptionsState.Error(it) }
    }

    /**
     * Carries parentNextRegStep from the action into the resulting state alongside the fetched
     * profile status.
     */
    private fun startInvestRiskProfileStatus(action: PlanOptionsAction.StartInvestRiskProfileStatus): Flowable<out PlanOptionsState> {
        return planRepository.profileStatus(action.childId).toFlowable()
            .map<PlanOptionsState> { PlanOptionsState.InvestRiskProfileStatusStarted(it, action.parentNextRegStep) }
            .onErrorReturn { PlanOptionsState.Error(it) }
    }

    private fun checkIfCancelPausePlanIsEnabled(): Flowable<out PlanOptionsState> {
        // Emits CancelPauseAccountChecked with null at once, with no repository call.
        return Flowable.just(PlanOptionsState.CancelPauseAccountChecked(null))
    }

    /**
     * The cancel reply itself is ignored. On success start reloads the whole screen; start already
     * catches its own errors, so this fallback mostly covers a failed cancel.
     */
    private fun cancelChangePlan(): Flowable<out PlanOptionsState> {
        return accountManagementRepository.cancelPlanChange()
            .toFlowable()
            .flatMap { start() }
            .onErrorReturn { PlanOptionsState.Error(it) }
    }

    /**
     * Looks up savings-rewards status for the active child's card, doing the request on the io
     * scheduler and the mapping on the computation scheduler.
     */
    private fun checkStarterPlanDetails(): Flowable<out PlanOptionsState> {
        val rewardStatus = planRepository.rewardsStatus(
            familyManager.activeChild.cardId,
            RewardsPayoutType.SAVINGS_REWARDS,
        )
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.computation())

        // isInfinityPlanEnabled is true only when the rewards call succeeds. On failure, every flag
        // falls back to false, and the toggle is not read at all.
        return rewardStatus.map {
            // Rewards are shown unless the response marks the family as an excluded referral
            // partner.
            PlanOptionsState.StarterPlanDetails(
                showRewards = !it.isExcludedReferralPartner,
                isInfinityPlanEnabled = true,
                isInvestingLiteEnabled = CommonFeatureToggle.isParentInvestLiteEnabled(
                    featureToggleProvider = featureToggleProvider,
                ),
            )
        }.onErrorReturn {
            PlanOptionsState.StarterPlanDetails(
                showRewards = false,
                isInfinityPlanEnabled = false,
                isInvestingLiteEnabled = false,
            )
        }.toFlowable()
    }

    private fun checkOnboardingStatus(): Flowable<out PlanOptionsState> {
        // Checks the active child's onboarding; a failure maps to OnboardingStatusError rather
        // than the generic Error state.
        return planRepository.onboardingStatus(familyManager.activeChild.id).toFlowable()
            .map<PlanOptionsState> {
                // The flag is true when the compliance status is not yet completed.
                PlanOptionsState.CheckoutInvestClicked(
                    !it.isComplianceStatusCompleted,
                )
            }
            .onErrorReturn { PlanOptionsState.OnboardingStatusError(it) }
    }

    private fun navigated(): Flowable<out PlanOptionsState> {
        // Emits Navigated at once with no side effects.
        return Flowable.just<PlanOptionsState>(PlanOptionsState.Navigated)
    }

    private fun noop(): Flowable<out PlanOptionsState> {
        // Emits Noop at once with no side effects.
        return Flowable.just<PlanOptionsState>(PlanOptionsState.Noop)
    }

    /**
     * An active parent who is an approver gets false, so only non-approvers may change the plan.
     */
    private fun isUserAllowedToModifyPlan(): Boolean {
        return !familyManager.activeParent.isApprover
    }

    /**
     * A serializable four-value tuple whose toString prints the values as (first, second, third,
     * fourth).
     */
    private data class Quadruple<A, B, C, D>(val first: A, val second: B, val third: C, val fourth: D) : Serializable {
        override fun toString(): String = "($first, $second, $third, $fourth)"
    }

}
