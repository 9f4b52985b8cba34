/*
 * Screen contract that supplies user actions, draws both UI models together and reacts to states
 * routed to it for navigation.
 */
package me.greenlight.app.onboarding.selectrole

import io.reactivex.Observable
import me.greenlight.app.onboarding.WelcomeUiModel

interface SelectRoleView {

    fun events(): Observable<SelectRoleAction>

    fun render(uiModel: SelectRoleUiModel, welcomeUiModel: WelcomeUiModel)

    fun navigate(state: SelectRoleState)

}
