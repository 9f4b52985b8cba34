/*
 * Contract for the confirm-ID screen: renders UI models, handles navigation states and exposes
 * user actions as a stream.
 */
package me.greenlight.app.onboarding.confirmid

import io.reactivex.Observable
import me.greenlight.app.onboarding.WelcomeUiModel

interface ConfirmIdView {
    fun render(uiModel: ConfirmIdUiModel, welcomeUiModel: WelcomeUiModel)
    fun navigate(state: ConfirmIdState)
    fun events(): Observable<ConfirmIdAction>
}
