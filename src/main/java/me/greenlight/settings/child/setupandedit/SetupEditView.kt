/*
 * Contract for the setup and edit screen: it emits user actions, renders states with a UI model,
 * renders data models and navigates.
 */
package me.greenlight.settings.child.setupandedit

import io.reactivex.Observable

interface SetupEditView {
    fun events(): Observable<SetupEditAction>
    fun renderFromState(state: SetupEditState, uiModel: SetupEditUiModel)
    fun renderFromDataModel(dataModel: SetupEditDataModel)
    fun navigate(state: SetupEditState)

}
