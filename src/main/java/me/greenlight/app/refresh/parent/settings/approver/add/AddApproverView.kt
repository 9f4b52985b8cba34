/*
 * Screen contract: user input leaves as a stream of actions, and results come back through the
 * render, navigate and state- or data-model rendering calls.
 */
package me.greenlight.app.refresh.parent.settings.approver.add

import io.reactivex.Observable
import me.greenlight.app.refresh.main.RefreshUiModel

interface AddApproverView {
  fun events(): Observable<AddApproverAction>
  fun render(
    uiModel: AddApproverUiModel,
    mainUiModel: RefreshUiModel?
  )

  fun navigate(state: AddApproverState?)
  fun renderFromState(
    state: AddApproverState,
    uiModel: AddApproverUiModel
  )

  fun renderFromDataModel(dataModel: AddApproverDataModel?)
}
