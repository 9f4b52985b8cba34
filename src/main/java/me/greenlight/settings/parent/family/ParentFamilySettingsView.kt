/*
 * Contract for the family settings screen: its first action, its stream of user actions,
 * navigation and rendering.
 */
package me.greenlight.settings.parent.family

import io.reactivex.Observable

interface ParentFamilySettingsView {

    fun launch(): ParentFamilySettingsAction

    fun events(): Observable<ParentFamilySettingsAction>

    fun navigate(state: ParentFamilySettingsState)

    fun renderFromDataModel(dataModel: ParentFamilySettingsDataModel)
}
