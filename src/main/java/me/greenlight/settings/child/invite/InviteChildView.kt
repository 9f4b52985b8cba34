/*
 * Screen contract: the view emits user actions through events and receives navigation states, UI
 * models and data models to draw.
 */
package me.greenlight.settings.child.invite

import io.reactivex.Observable

interface InviteChildView {
  fun events(): Observable<InviteChildAction>
  fun navigate(state: InviteChildState)
  fun render(uiModel: InviteChildUiModel)
  fun renderFromState(state: InviteChildState, uiModel: InviteChildUiModel)
  fun renderFromDataModel(dataModel: InviteChildDataModel)
}
