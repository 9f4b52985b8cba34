/*
 * Turns each landing-screen action into a Flowable of states. perform dispatches on the action
 * type. The click actions, Noop and Navigated each emit one fixed state at once.
 * CheckForExperiment asks the Optimizely repository for the welcome-to-invest feature on the io
 * scheduler and emits ExperimentChecked with a variation key and a version. The injected
 * dependencies are the only state the class holds.
 */
package me.greenlight.app.refresh.invest.invest_upgrade_plan_landing_page

import io.reactivex.Flowable

import javax.inject.Inject

import me.greenlight.app.refresh.util.OptimizelyManager
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.OptimizelyRepository

class InvestUpgradePlanLandingUseCaseImpl @Inject constructor(val schedulers: SchedulersProvider,
    val optimizelyRepository: OptimizelyRepository
) : InvestUpgradePlanLandingUseCase {

    override fun perform(action: InvestUpgradePlanLandingAction): Flowable<out InvestUpgradePlanLandingState> {
        return when (action) {
            is InvestUpgradePlanLandingAction.Noop -> noop(action)
            is InvestUpgradePlanLandingAction.Navigated -> navigated(action)
            is InvestUpgradePlanLandingAction.CheckForExperiment -> experiment(action)
            // Each cast widens the singleton state to the base type, so every when branch yields
            // the same Flowable type.
            InvestUpgradePlanLandingAction.CheckOutButtonClick ->
                Flowable.just(InvestUpgradePlanLandingState.CheckOutButtonClicked as InvestUpgradePlanLandingState)

            InvestUpgradePlanLandingAction.UpGradeOptionsClick ->
                Flowable.just(InvestUpgradePlanLandingState.UpGradeOptionsClicked as InvestUpgradePlanLandingState)

            InvestUpgradePlanLandingAction.ClickUpgradeToInvest ->
                Flowable.just(InvestUpgradePlanLandingState.UpgradeToInvestClicked as InvestUpgradePlanLandingState)

            InvestUpgradePlanLandingAction.ClickGetStarted ->
                Flowable.just(InvestUpgradePlanLandingState.GetStartedClicked as InvestUpgradePlanLandingState)
        }
    }

    /**
     * An enabled feature yields its key and variables["version"], e.g. key "b" with version "v2"
     * gives ExperimentChecked("b", "v2"); a disabled feature gives its key with "default". A
     * missing or non-string version throws inside map, so that case ends in the fallback below.
     */
    override fun experiment(action: InvestUpgradePlanLandingAction.CheckForExperiment): Flowable<out InvestUpgradePlanLandingState> {
        return optimizelyRepository.getFeature(
            OptimizelyManager.Feature.MERCURY_WELCOME_TO_INVEST_SCREEN,
            action.segmentAnonId
        )
            .subscribeOn(schedulers.io())
            .toFlowable()
            .map {
                 return@map if (it.isEnabled) {
                    val variationKey = it.variationKey
                    val variables = it.variables
                    val version = variables["version"] as String
                    InvestUpgradePlanLandingState.ExperimentChecked(variationKey, version)
                } else {
                    InvestUpgradePlanLandingState.ExperimentChecked(it.variationKey, "default")
                }
            }
            // Any failure falls back to the default variation
            .onErrorReturn {
                // No feature result exists here, so the variation key is empty.
                InvestUpgradePlanLandingState.ExperimentChecked("", "default")
            }
    }



    /**
     * Both handlers ignore the action's contents and emit one fixed state; the explicit type
     * argument keeps the stream typed as the base state.
     */
    override fun navigated(action: InvestUpgradePlanLandingAction.Navigated): Flowable<out InvestUpgradePlanLandingState> =
        Flowable.just<InvestUpgradePlanLandingState>(InvestUpgradePlanLandingState.Navigated)

    override fun noop(action: InvestUpgradePlanLandingAction.Noop): Flowable<out InvestUpgradePlanLandingState> =
        Flowable.just<InvestUpgradePlanLandingState>(InvestUpgradePlanLandingState.Noop)
}
