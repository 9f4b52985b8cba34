/*
 * Contract for the screen: events() sends user actions upward, render and its two variants draw UI
 * models, data models or states, and navigate reacts to a state.
 */
package me.greenlight.settings.child.settings.profile.edit

import io.reactivex.Observable

interface ChildSettingsEditProfileView {
    fun events(): Observable<ChildSettingsEditProfileAction>
    fun navigate(state: ChildSettingsEditProfileState)
    fun render(uiModel: ChildSettingsEditProfileUiModel)
    fun renderFromDataModel(dataModel: ChildSettingsEditProfileDataModel)
    /**
     * Takes both the state and the current UI model, so drawing can depend on the two together.
     */
    fun renderFromState(state: ChildSettingsEditProfileState, uiModel: ChildSettingsEditProfileUiModel)
}
