/*
 * Contract the profile screen implements: it supplies user actions through events and receives
 * states and ui models to navigate or render. Rendering happens alongside the main refresh ui
 * model, from a data model, or from a single state.
 */
package me.greenlight.app.refresh.child.settings.profile

import io.reactivex.Observable
import me.greenlight.app.refresh.main.RefreshUiModel

interface ChildSettingsProfileView {
    fun events(): Observable<ChildSettingsProfileAction>
    fun navigate(state: ChildSettingsProfileState)
    fun render(
        uiModel: ChildSettingsProfileUiModel,
        mainUiModel: RefreshUiModel
    )
    fun renderFromDataModel(dataModel: ChildSettingsProfileDataModel)
    fun renderFromState(state: ChildSettingsProfileState, uiModel: ChildSettingsProfileUiModel)
}
