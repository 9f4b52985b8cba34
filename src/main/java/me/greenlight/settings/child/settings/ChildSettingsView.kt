/*
 * Contract for the child settings screen: it emits user actions and receives models or states to
 * draw or navigate by.
 */
package me.greenlight.settings.child.settings

import io.reactivex.Observable

interface ChildSettingsView {

    fun events(): Observable<ChildSettingsAction>

    fun render(uiModel: ChildSettingsUiModel)

    fun renderFromState(state: ChildSettingsState, uiModel: ChildSettingsUiModel)

    fun navigate(state: ChildSettingsState)

    /**
     * Has an empty default body, so implementers override it only if they need data models.
     */
    @Suppress("EmptyFunctionBlock")
    fun renderFromDataModel(dataModel: ChildSettingsDataModel) {
    }
}
