/*
 * Contract for the edit-profile screen: it emits user actions through events() and renders data
 * models, UI models or states, and navigates.
 */
package me.greenlight.app.refresh.child.settings.profile.edit

import io.reactivex.Observable

import me.greenlight.app.refresh.main.RefreshUiModel

interface ChildSettingsEditProfileView {

    fun events(): Observable<ChildSettingsEditProfileAction>

    fun renderFromDataModel(dataModel: ChildSettingsEditProfileDataModel)

    /**
     * The main screen's RefreshUiModel arrives alongside this screen's model.
     */
    fun render(uiModel: ChildSettingsEditProfileUiModel, mainUiModel: RefreshUiModel)

    fun renderFromState(state: ChildSettingsEditProfileState, uiModel: ChildSettingsEditProfileUiModel)

    fun navigate(state: ChildSettingsEditProfileState)
}
