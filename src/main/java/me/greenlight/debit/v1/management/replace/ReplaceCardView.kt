package me.greenlight.debit.v1.management.replace

import io.reactivex.Observable
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * Passive view has two render methods; either functional (`renderFromStateAndUiModel(state, uiModel)`)
 * or legacy (`renderFromDataModel(dataModel)`).
 */
@ExcludeFromGeneratedCoverageReport
interface ReplaceCardView {

  /** Events from this view as user interaction actions */
  fun events(): Observable<ReplaceCardAction>

  /** Initial action dispatched when the view launches; does nothing by default */
  fun launch(): ReplaceCardAction {
    // By default Noop goes through the use case as the Noop state. Override this to dispatch Start
    // or another first action.
    return ReplaceCardAction.Noop
  }

  /** Navigates according to the given state */
  fun navigate(state: ReplaceCardState)

  /** Passive view render latest data model bindings */
  fun renderFromDataModel(dataModel: ReplaceCardDataModel) {
    // Legacy render
  }

  /** Passive view render from latest state and derived UI models */
  fun renderFromStateAndUiModel(state: ReplaceCardState, uiModel: ReplaceCardUiModel) {
    // Functional render
  }
}
