/*
 * Contract that turns landing-page actions into state streams through perform, exposing three of
 * the handlers individually as well.
 */
package me.greenlight.domain.invest.invest_upgrade_plan_landing_page

import io.reactivex.Flowable
import me.greenlight.platform.arch.legacy.UseCase

public interface InvestUpgradePlanLandingUseCase : UseCase<InvestUpgradePlanLandingAction, InvestUpgradePlanLandingState> {
    /**
     * Asks for the active child's onboarding status and maps it to a landing state.
     */
    public fun checkOnboardingStatus(): Flowable<out InvestUpgradePlanLandingState>
    public fun navigated(action: InvestUpgradePlanLandingAction.Navigated): Flowable<out InvestUpgradePlanLandingState>
    public fun noop(action: InvestUpgradePlanLandingAction.Noop): Flowable<out InvestUpgradePlanLandingState>
}
