/*
 * Defines what the approver screen's view must provide: user actions as an Observable, rendering
 * from UI models, states and data models, and navigation driven by a state.
 */
package me.greenlight.app.refresh.parent.settings.approver.view

import io.reactivex.Observable
import me.greenlight.app.refresh.main.RefreshUiModel

interface ViewApproverView {

    fun events(): Observable<ViewApproverAction>

    fun render(uiModel: ViewApproverUiModel, mainUiModel: RefreshUiModel)
    fun renderFromState(state: ViewApproverState, uiModel: ViewApproverUiModel)
    fun renderFromDataModel(dataModel : ViewApproverDataModel)
    fun navigate(state: ViewApproverState)
}
