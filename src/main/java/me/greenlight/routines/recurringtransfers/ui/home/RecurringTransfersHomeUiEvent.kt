/*
 * Closed set of UiEvent subtypes, so a when over them can be exhaustive; two carry a message
 * string, and one object carries nothing.
 */
package me.greenlight.routines.recurringtransfers.ui.home

import me.greenlight.ui.event.UiEvent

sealed class RecurringTransfersHomeUiEvent : UiEvent() {
  data class UnsuccessfulInitialization(val message: String) : RecurringTransfersHomeUiEvent()

  data class GenericError(val message: String) : RecurringTransfersHomeUiEvent()

  object RecurringTransferSuccessfullySaved : RecurringTransfersHomeUiEvent()
}
