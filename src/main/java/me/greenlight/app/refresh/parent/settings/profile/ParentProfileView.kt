/*
 * Contract for the parent profile screen: events() emits the user's actions, and the render,
 * renderFromState, renderFromDataModel and navigate methods push models and states back to it.
 */
package me.greenlight.app.refresh.parent.settings.profile

import io.reactivex.Observable
import me.greenlight.app.refresh.main.RefreshUiModel

interface ParentProfileView {
    fun events(): Observable<ParentProfileAction>

    fun render(uiModel: RefreshParentProfileUiModel, mainUiModel: RefreshUiModel)

    fun renderFromState(state: ParentProfileState, uiModel: RefreshParentProfileUiModel)

    fun renderFromDataModel(dataModel: RefreshParentProfileDataModel)

    fun navigate(state: ParentProfileState)
}
