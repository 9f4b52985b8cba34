/*
 * Screen contract: it emits user actions, renders the UI model alongside the main model, and
 * handles states that lead to navigation.
 */
package me.greenlight.app.main.user.auth.change

import io.reactivex.Observable
import me.greenlight.app.main.TDOMainUiModel

interface ChangePasswordView {
    fun events(): Observable<ChangePasswordAction>
    fun render(uiModel: ChangePasswordUiModel, model: TDOMainUiModel)
    fun navigate(state: ChangePasswordState)
}
