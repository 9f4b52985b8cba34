/*
 * Turns each plan-options action into a stream of plan-options states. `perform` dispatches on the
 * action type: purely visual actions become a single constant state, while data actions call the
 * account, card, invest or feature repositories. Those calls return Singles that are converted to
 * Flowables and mapped to a state. Most failures are turned into an `Error` state so the stream
 * completes normally. The class keeps no mutable state, so calls may arrive in any order.
 */
package me.greenlight.app.refresh.parent.settings.plan

import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import me.greenlight.app.refresh.parent.settings.plan.util.getPlanFee
import me.greenlight.app.refresh.util.OptimizelyManager
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.AccountManagementRepository
import me.greenlight.data.repository.CardRepository
import me.greenlight.data.repository.InvestRepository
import me.greenlight.data.repository.OptimizelyRepository

class PlanOptionsUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    private val accountManagementRepository: AccountManagementRepository,
    val cardRepository: CardRepository,
    val investRepository: InvestRepository,
    val optimizelyRepository: OptimizelyRepository,
) : PlanOptionsUseCase {

    override fun perform(action: PlanOptionsAction): Flowable<out PlanOptionsState> {
        // The `when` is used as an expression with no `else` branch, so each new action type must
        // get a branch here or the code will not compile.
        return when (action) {
            is PlanOptionsAction.Navigated -> navigated(action)
            is PlanOptionsAction.Noop -> noop(action)

            is PlanOptionsAction.Start -> start()
            is PlanOptionsAction.ClickDetails -> openDetailsScreen(action)
            is PlanOptionsAction.ShowCancelPlanChangeDialog -> Flowable.just(PlanOptionsState.ShowCancelPlanChangeDialog)
            is PlanOptionsAction.ShowPlanChangeDialog -> Flowable.just(PlanOptionsState.ShowPlanChangeDialog(action.planToChange))
            is PlanOptionsAction.Done -> upgradeBlackCard(action)
            is PlanOptionsAction.OpenCoveredMobileDevices -> Flowable.just(PlanOptionsState.OpenCoveredMobileDevices)
            is PlanOptionsAction.ClickGotIt -> Flowable.just(PlanOptionsState.ClickGotIt)
            is PlanOptionsAction.CheckoutInvestClick -> Flowable.just(PlanOptionsState.CheckoutInvestClicked)
            is PlanOptionsAction.NextRegistrationStep -> nextRegistrationStep(action.childId)
            is PlanOptionsAction.StartInvestRiskProfileStatus -> startInvestRiskProfileStatus(action)
            is PlanOptionsAction.CheckFamilyPlan -> checkFamilyPlan()
            is PlanOptionsAction.CheckIfCancelPlanIsEnabled -> checkIfCancelPlanIsEnabled(action.anonymousID)
            is PlanOptionsAction.ClickCancelAccount -> Flowable.just(PlanOptionsState.CancelAccountScreenShowed)
        }
    }

    override fun upgradeBlackCard(action: PlanOptionsAction.Done): Flowable<out PlanOptionsState> {
        // With no children selected, `Done` is emitted at once and no card order request is made.
        return if (action.childrenToOrderBlackCard.isEmpty()) {
            Flowable.just(PlanOptionsState.Done)
        } else {
            // All selected children go out in one request. For example, children with card ids 7
            // and 9 send the list [7, 9].
            cardRepository.orderBlackCard("max", action.childrenToOrderBlackCard.map { it.cardId })
                .toFlowable()
                .map { PlanOptionsState.Done as PlanOptionsState }
                .onErrorReturn { PlanOptionsState.Error(it) }
        }
    }

    override fun openDetailsScreen(action: PlanOptionsAction.ClickDetails): Flowable<out PlanOptionsState> {
        // `zip` subscribes to both plan requests and waits for both to succeed. If either one
        // fails, the zipped Single fails and a single `Error` state is emitted instead.
        return Single.zip(
            accountManagementRepository.getCurrentFamilyPricingPlan(),
            accountManagementRepository.getPricingPlans(),
            { familyPricingPlanResponse, pricingPlansResponse ->
                familyPricingPlanResponse to pricingPlansResponse
            }
        )
            .toFlowable()
            .flatMap { (familyPricingPlanResponse, pricingPlansResponse) ->
                Flowable.just<PlanOptionsState>(
                    PlanOptionsState.OpenDetailsScreen(
                        action.detailScreen,
                        familyPricingPlanResponse,
                        pricingPlansResponse.getPlanFee(action.detailScreen)
                    )
                )
            }
            .onErrorReturn { PlanOptionsState.Error(it) }
    }

    /**
     * Same paired fetch as the details screen, but the full pricing plans response is handed to
     * `Start` unchanged.
     */
    override fun start(): Flowable<out PlanOptionsState> {
        return Single.zip(
            accountManagementRepository.getCurrentFamilyPricingPlan(),
            accountManagementRepository.getPricingPlans(),
            { familyPricingPlanResponse, pricingPlansResponse ->
                familyPricingPlanResponse to pricingPlansResponse
            }
        )
            .toFlowable()
            .flatMap { (familyPricingPlanResponse, pricingPlansResponse) ->
                Flowable.just<PlanOptionsState>(
                    PlanOptionsState.Start(
                        familyPricingPlanResponse,
                        pricingPlansResponse
                    )
                )
            }
            .onErrorReturn { PlanOptionsState.Error(it) }
    }

    override fun nextRegistrationStep(childId: Int): Flowable<out PlanOptionsState> {
        // A successful lookup emits one `NextRegistrationStep` wrapping the returned status, and a
        // failure emits `Error`.
        return investRepository
            .nextRegStatus(childId)
            .toFlowable()
            .map<PlanOptionsState> { PlanOptionsState.NextRegistrationStep(it) }
            .onErrorReturn { PlanOptionsState.Error(it) }
    }

    override fun checkFamilyPlan(): Flowable<out PlanOptionsState> {
        // Fetches only the current family plan and wraps it for the family-plan check.
        return accountManagementRepository.getCurrentFamilyPricingPlan()
            .toFlowable()
            .map<PlanOptionsState> { PlanOptionsState.CheckFamilyPlanDetails(it) }
            .onErrorReturn { PlanOptionsState.Error(it) }
    }

    override fun startInvestRiskProfileStatus(action: PlanOptionsAction.StartInvestRiskProfileStatus): Flowable<out PlanOptionsState> {
        return investRepository.profileStatus(action.childId)
            .toFlowable()
            .map<PlanOptionsState> {
                PlanOptionsState.InvestRiskProfileStatusStarted(
                    it,
                    action.parentNextRegStep
                )
            }
            .onErrorReturn { PlanOptionsState.Error(it) }
    }

    override fun checkIfCancelPlanIsEnabled(anonymousId: String): Flowable<out PlanOptionsState> {
        // This path has no `onErrorReturn`, so a failed feature lookup terminates the stream with
        // an error rather than emitting an `Error` state. The feature key and the other argument
        // values are fixed literals, so only the anonymous id varies between calls.
        return optimizelyRepository.getFeature(
            OptimizelyManager.Feature.TERRA_IN_APP_CANCEL_FLOW,
            anonymousId,
            "4.9.0",
            "Android",
        ).toFlowable().map { PlanOptionsState.CheckCancelPlanEnabled(it.isEnabled) }
    }

    /**
     * The action argument is not read and the method always emits `Navigated`.
     */
    override fun navigated(action: PlanOptionsAction.Navigated): Flowable<out PlanOptionsState> {
        return Flowable.just(PlanOptionsState.Navigated)
    }

    /**
     * The action argument is not read and the method always emits `Noop`.
     */
    override fun noop(action: PlanOptionsAction.Noop): Flowable<out PlanOptionsState> {
        return Flowable.just(PlanOptionsState.Noop)
    }
}
