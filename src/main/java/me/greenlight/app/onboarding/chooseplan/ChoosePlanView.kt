/*
 * Contract for the choose-plan screen: it emits user actions, draws ui models and navigates for
 * states.
 */
package me.greenlight.app.onboarding.chooseplan

import io.reactivex.Observable

import me.greenlight.app.onboarding.WelcomeUiModel

interface ChoosePlanView {
    fun events(): Observable<ChoosePlanAction>
    fun render(uiModel: ChoosePlanUiModel, welcomeUiModel: WelcomeUiModel)
    fun navigate(state: ChoosePlanState)
}
