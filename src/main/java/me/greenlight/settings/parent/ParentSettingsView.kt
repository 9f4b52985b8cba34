/*
 * Screen contract: emits user actions as a stream, renders from state and ui model or from a
 * single data model, and navigates from state.
 */
package me.greenlight.settings.parent

import io.reactivex.Observable

interface ParentSettingsView {

    fun events(): Observable<ParentSettingsAction>

    fun renderFromState(state: ParentSettingsState, uiModel: ParentSettingsUiModel)

    fun renderFromDataModel(dataModel: ParentSettingsDataModel)

    fun navigate(state: ParentSettingsState)
}
