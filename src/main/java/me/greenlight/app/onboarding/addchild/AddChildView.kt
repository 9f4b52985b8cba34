/*
 * Contract for a view: it supplies an action stream, renders both UI models, and navigates for a
 * state.
 */
package me.greenlight.app.onboarding.addchild

import io.reactivex.Observable

import me.greenlight.app.onboarding.WelcomeUiModel

interface AddChildView {

    fun events(): Observable<AddChildAction>

    fun render(uiModel: AddChildUiModel, welcomeUiModel: WelcomeUiModel)

    fun navigate(state: AddChildState)
}
