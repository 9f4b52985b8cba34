/*
 * Contract for the invite-parent screen: it emits user actions, draws its own and the welcome UI
 * model, and handles navigation states.
 */
package me.greenlight.app.onboarding.inviteparentcoppa

import io.reactivex.Observable

import me.greenlight.app.onboarding.WelcomeUiModel

interface InviteParentCoppaView {

    fun events(): Observable<InviteParentCoppaAction>

    fun render(uiModel: InviteParentCoppaUiModel, welcomeUiModel: WelcomeUiModel)

    fun navigate(state: InviteParentCoppaState)

}
