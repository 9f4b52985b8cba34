/*
 * Snapshot of the add-bank-account screen: whether the bottom sheet is shown, plus the pending UI
 * event handed to UIEventViewState.
 */
package me.greenlight.credit.ui.addbankaccount

import me.greenlight.credit.ui.UIEventViewState
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.ui.event.UiEvent

@ExcludeFromGeneratedCoverageReport
data class AddBankAccountViewState(
  val showBottomSheetModal: Boolean = false,
  override val uiEvent: UiEvent? = null
) : UIEventViewState(uiEvent)
