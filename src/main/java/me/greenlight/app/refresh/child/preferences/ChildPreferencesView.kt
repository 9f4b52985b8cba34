/*
 * Screen contract for child preferences: it exposes user actions as a stream and can navigate or
 * render from UI, data or state models.
 */
package me.greenlight.app.refresh.child.preferences

import io.reactivex.Observable

import me.greenlight.app.refresh.main.RefreshUiModel

interface ChildPreferencesView {

    fun events(): Observable<ChildPreferencesAction>

    fun navigate(state: ChildPreferencesState)

    fun render(uiModel: ChildPreferencesUiModel, mainUiModel: RefreshUiModel)

    fun renderFromDataModel(dataModel: ChildPreferencesDataModel)

    fun renderFromState(state: ChildPreferencesState, uiModel: ChildPreferencesUiModel)
}
