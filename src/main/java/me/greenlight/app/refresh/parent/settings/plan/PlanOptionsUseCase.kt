/*
 * Contract for the plan options use case, typed by UseCase over PlanOptionsAction and
 * PlanOptionsState. Each method handles one action type or lookup and returns a Flowable of
 * states, so a single call can emit several states over time.
 */
package me.greenlight.app.refresh.parent.settings.plan

import io.reactivex.Flowable
import me.greenlight.reactive.usecase.UseCase

interface PlanOptionsUseCase : UseCase<PlanOptionsAction, PlanOptionsState> {

    fun start(): Flowable<out PlanOptionsState>

    fun noop(action: PlanOptionsAction.Noop): Flowable<out PlanOptionsState>

    fun navigated(action: PlanOptionsAction.Navigated): Flowable<out PlanOptionsState>

    fun openDetailsScreen(action: PlanOptionsAction.ClickDetails): Flowable<out PlanOptionsState>

    fun upgradeBlackCard(action: PlanOptionsAction.Done): Flowable<out PlanOptionsState>

    fun startInvestRiskProfileStatus(action: PlanOptionsAction.StartInvestRiskProfileStatus): Flowable<out PlanOptionsState>

    fun nextRegistrationStep(childId: Int): Flowable<out PlanOptionsState>

    fun checkFamilyPlan(): Flowable<out PlanOptionsState>

    fun checkIfCancelPlanIsEnabled(anonymousId: String): Flowable<out PlanOptionsState>
}
