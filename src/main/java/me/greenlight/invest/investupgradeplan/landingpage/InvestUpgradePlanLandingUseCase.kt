/*
 * Declares the landing-screen use case: it maps each landing action to a stream of states and
 * exposes separate entry points for no-op, navigation and the onboarding-status check.
 */
package me.greenlight.invest.investupgradeplan.landingpage

import io.reactivex.Flowable
import me.greenlight.platform.arch.legacy.UseCase

interface InvestUpgradePlanLandingUseCase :
    UseCase<InvestUpgradePlanLandingAction, InvestUpgradePlanLandingState> {
    fun noop(action: InvestUpgradePlanLandingAction.Noop): Flowable<out InvestUpgradePlanLandingState>

    fun navigated(action: InvestUpgradePlanLandingAction.Navigated): Flowable<out InvestUpgradePlanLandingState>

    fun checkOnboardingStatus(): Flowable<out InvestUpgradePlanLandingState>
}
