package me.greenlight.app.refresh.movemoney

import io.reactivex.Observable
import me.greenlight.app.refresh.main.RefreshUiModel

/**
 * Only events and navigate must be implemented; the render methods default to doing nothing.
 */
interface MoveMoneyView {
  fun events(): Observable<MoveMoneyAction>
  /**
   * Render the view from a state; the model may be null.
   */
  fun renderFromState(
    state: MoveMoneyState,
    model: MoveMoneyUiModel?
  ) { }
  /**
   * Render composite UI model
   */
  fun render(uiModel: MoveMoneyUiModel, mainUiModel: RefreshUiModel) { }
  /**
   * Render the view's data state
   */
  fun renderFromDataModel(dataModel: MoveMoneyDataModel) { }
  /**
   * Navigate in response to a state.
   */
  fun navigate(state: MoveMoneyState)
}
