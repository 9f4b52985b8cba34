/*
 * Screen contract: exposes user actions as a stream and renders UI models, data models or states,
 * plus navigation from states.
 */
package me.greenlight.settings.child.preferences

import io.reactivex.Observable

interface ChildPreferencesView {
    fun events(): Observable<ChildPreferencesAction>
    fun render(uiModel: ChildPreferencesUiModel)
    fun renderFromDataModel(dataModel: ChildPreferencesDataModel)
    fun renderFromState(state: ChildPreferencesState, uiModel: ChildPreferencesUiModel)
    fun navigate(state: ChildPreferencesState)
}
