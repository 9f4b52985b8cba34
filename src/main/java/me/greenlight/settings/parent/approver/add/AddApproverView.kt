/*
 * Screen contract for adding an approver: it renders models and state, emits user actions as an
 * Observable, and navigates from state.
 */
package me.greenlight.settings.parent.approver.add

import io.reactivex.Observable

interface AddApproverView {
    fun render(uiModel: AddApproverUiModel)
    fun events(): Observable<AddApproverAction>
    fun navigate(state: AddApproverState)
    fun renderFromDataModel(dataModel: AddApproverDataModel)
    fun renderFromState(state: AddApproverState, uiModel: AddApproverUiModel)
}
