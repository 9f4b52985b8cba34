/*
 * Screen contract: events supplies user actions, navigate and render receive results, and both
 * renderFrom methods default to doing nothing, so implementers may skip them.
 */
package me.greenlight.app.refresh.child.settings

import io.reactivex.Observable
import me.greenlight.app.refresh.main.RefreshUiModel

interface ChildSettingsView {

	fun events(): Observable<ChildSettingsAction>

	fun navigate(state: ChildSettingsState)

	fun render(uiModel: ChildSettingsUiModel, mainUiModel: RefreshUiModel)

	fun renderFromState(state: ChildSettingsState, uiModel: ChildSettingsUiModel) {}

	fun renderFromDataModel(dataModel: ChildSettingsDataModel) {}
}
