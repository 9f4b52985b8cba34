/*
 * Defines what the presenter drives: three render paths, navigation and the stream of user events.
 */
package me.greenlight.settings.parent.profile

import io.reactivex.Observable

interface ParentProfileView {
    fun render(uiModel: RefreshParentProfileUiModel)

    fun renderFromDataModel(dataModel: RefreshParentProfileDataModel)

    /**
     * The body is empty by default, so a view only overrides this when it needs both values at
     * once.
     */
    fun renderFromState(
        state: ParentProfileState,
        uiModel: RefreshParentProfileUiModel
    ) {
    }

    fun navigate(state: ParentProfileState)

    fun events(): Observable<ParentProfileAction>
}
