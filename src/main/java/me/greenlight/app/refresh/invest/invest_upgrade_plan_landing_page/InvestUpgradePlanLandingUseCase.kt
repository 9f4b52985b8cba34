/*
 * Contract that turns landing-screen actions into state streams: perform comes from UseCase, and
 * each handler below covers one action type by returning a Flowable of states.
 */
package me.greenlight.app.refresh.invest.invest_upgrade_plan_landing_page

import io.reactivex.Flowable

import me.greenlight.reactive.usecase.UseCase

interface InvestUpgradePlanLandingUseCase : UseCase<InvestUpgradePlanLandingAction, InvestUpgradePlanLandingState> {
    fun noop(action: InvestUpgradePlanLandingAction.Noop): Flowable<out InvestUpgradePlanLandingState>
    fun navigated(action: InvestUpgradePlanLandingAction.Navigated): Flowable<out InvestUpgradePlanLandingState>
    fun experiment(action: InvestUpgradePlanLandingAction.CheckForExperiment): Flowable<out InvestUpgradePlanLandingState>

}
