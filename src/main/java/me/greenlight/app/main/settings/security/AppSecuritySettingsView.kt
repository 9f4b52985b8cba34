/*
 * Screen contract: it supplies user actions, draws its own and the main UI model together, and
 * handles navigation states.
 */
package me.greenlight.app.main.settings.security

import io.reactivex.Observable

import me.greenlight.app.main.TDOMainUiModel

interface AppSecuritySettingsView {
    fun events(): Observable<AppSecuritySettingsAction>
    fun render(uiModel: AppSecuritySettingsUiModel, mainUiModel: TDOMainUiModel)
    fun navigate(state: AppSecuritySettingsState)
}
