/*
 * Declares what the profile screen provides: a stream of user actions, plus callbacks that render
 * a model, a state or a data model, or navigate.
 */
package me.greenlight.settings.child.settings.profile

import io.reactivex.Observable

interface ChildSettingsProfileView {
    fun events(): Observable<ChildSettingsProfileAction>
    fun render(uiModel: ChildSettingsProfileUiModel)
    fun renderFromState(state: ChildSettingsProfileState, uiModel: ChildSettingsProfileUiModel)
    fun renderFromDataModel(dataModel: ChildSettingsProfileDataModel)
    fun navigate(state: ChildSettingsProfileState)
}
