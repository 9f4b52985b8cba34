/*
 * Declares one handler per choose-plan action, each mapping an action to a stream of states. The
 * implementation's perform method routes each action to its matching handler.
 */
package me.greenlight.app.onboarding.chooseplan

import io.reactivex.Flowable

import me.greenlight.reactive.usecase.UseCase

interface ChoosePlanUseCase : UseCase<ChoosePlanAction, ChoosePlanState> {
    fun noop(action: ChoosePlanAction.Noop): Flowable<out ChoosePlanState>
    fun navigated(action: ChoosePlanAction.Navigated): Flowable<out ChoosePlanState>

    fun loadFreeProfile(action: ChoosePlanAction.ClickFreeButton): Flowable<out ChoosePlanState>
    fun loadPremiumProfile(action: ChoosePlanAction.ClickPremiumButton): Flowable<out ChoosePlanState>
}
