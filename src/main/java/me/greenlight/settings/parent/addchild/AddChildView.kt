/*
 * Screen contract: emits user actions, renders states and data models, and performs navigation.
 */
package me.greenlight.settings.parent.addchild

import io.reactivex.Observable

interface AddChildView {
    fun events(): Observable<AddChildAction>

    fun renderFromState(state: AddChildState, uiModel: AddChildUiModel)

    fun renderFromDataModel(dataModel: AddChildDataModel)

    fun navigate(state: AddChildState)
}
