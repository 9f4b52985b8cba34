/*
 * Defines what the presenter needs from the screen: a stream of user actions, plus callbacks it
 * invokes with the combined models, the current state or a data model.
 */
package me.greenlight.app.refresh.parent.settings.security

import io.reactivex.Observable
import me.greenlight.app.refresh.main.RefreshUiModel

interface AppSecuritySettingsView {
    fun events(): Observable<AppSecuritySettingsAction>

    fun render(uiModel: AppSecuritySettingsUiModel, mainUiModel: RefreshUiModel)
    fun navigate(state: AppSecuritySettingsState)
    fun renderFromDataModel(dataModel: AppSecuritySettingsDataModel)
    fun renderFromState(state: AppSecuritySettingsState, uiModel: AppSecuritySettingsUiModel)
}
