/*
 * Contract for the screen: it emits user actions, draws itself from a data model and handles
 * navigation states.
 */
package me.greenlight.settings.parent.security

import io.reactivex.Observable

interface AppSecuritySettingsView {
    fun events(): Observable<AppSecuritySettingsAction>
    fun renderFromDataModel(dataModel: AppSecuritySettingsDataModel)
    fun navigate(state: AppSecuritySettingsState)
}
