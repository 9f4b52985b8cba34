/*
 * Contract for the settings screen: it emits user actions as a stream, renders UI and data models,
 * and navigates for states.
 */
package me.greenlight.app.refresh.parent.settings

import io.reactivex.Observable
import me.greenlight.app.refresh.main.RefreshUiModel

interface ParentSettingsView {
    fun events(): Observable<ParentSettingsAction>
    fun render(uiModel: ParentSettingsUiModel, mainUiModel: RefreshUiModel)
    fun renderFromDataModel(dataModel: ParentSettingsDataModel)
    fun navigate(state: ParentSettingsState)
}
