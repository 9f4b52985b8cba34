/*
 * Describes what the presenter needs from the screen: a stream of user actions, rendering of both
 * UI models together, and navigation driven by a state.
 */
package me.greenlight.app.onboarding.parentinitialfunding

import io.reactivex.Observable

import me.greenlight.app.onboarding.WelcomeUiModel

interface ParentInitialFundingView {
    fun events(): Observable<ParentInitialFundingAction>
    fun render(uiModel: ParentInitialFundingUiModel, welcomeUiModel: WelcomeUiModel)
    fun navigate(state: ParentInitialFundingState)
}
