/*
 * Contract for the invite-parent screen: emit user actions, draw UI models, carry out navigation
 * states.
 */
package me.greenlight.app.onboarding.inviteparent

import io.reactivex.Observable
import me.greenlight.app.onboarding.WelcomeUiModel

interface InviteParentView {
    fun render(uiModel: InviteParentUiModel, welcomeUiModel: WelcomeUiModel)
    fun navigate(state: InviteParentState)
    fun events(): Observable<InviteParentAction>
}
