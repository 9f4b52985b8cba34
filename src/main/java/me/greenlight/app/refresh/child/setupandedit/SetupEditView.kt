/*
 * The setup/edit screen implements this contract: it emits user actions through events() and
 * receives states, UI models and data models to navigate or draw.
 */
package me.greenlight.app.refresh.child.setupandedit

import io.reactivex.Observable

import me.greenlight.app.refresh.main.RefreshUiModel

interface SetupEditView {
    fun events(): Observable<SetupEditAction>
    fun navigate(state: SetupEditState)
    fun render(uiModel: SetupEditUiModel, mainUiModel: RefreshUiModel)
    fun renderFromState(state: SetupEditState, uiModel: SetupEditUiModel)
    fun renderFromDataModel(dataModel: SetupEditDataModel)
}
