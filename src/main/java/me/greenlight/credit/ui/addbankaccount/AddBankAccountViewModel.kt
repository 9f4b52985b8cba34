/*
 * Holds the add-bank-account screen state and turns button clicks into navigation events queued
 * through emitUiEvent. uiState merges the stored state with the current queued event, so
 * collectors get the bottom-sheet flag and any pending event in one AddBankAccountViewState.
 */
package me.greenlight.credit.ui.addbankaccount

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import me.greenlight.credit.ui.viewmodel.CreditViewModel
import me.greenlight.ui.event.UiEvent

class AddBankAccountViewModel @Inject constructor() : CreditViewModel() {
  private val _uiState: MutableStateFlow<AddBankAccountViewState> = MutableStateFlow(
    value = AddBankAccountViewState()
  )
  val uiState: StateFlow<AddBankAccountViewState> = _uiState.combineWithEventQueue { state: AddBankAccountViewState, event: UiEvent? ->
    state.copy(uiEvent = event)
  }

  /**
   * Changes only the sheet flag; the event field is filled in by the combined flow, not stored
   * here.
   */
  fun toggleBottomSheet(showBottomSheet: Boolean) {
    _uiState.update { it.copy(showBottomSheetModal = showBottomSheet) }
  }

  fun onAddBankAccountInstantlyClick() {
    emitUiEvent(AddBankAccountEvent.NavigateToAddBankAccountInstantly)
  }

  fun onAddBankAccountManuallyClick() {
    emitUiEvent(AddBankAccountEvent.NavigateToAddBankAccountManually)
  }

  fun onPaymentSettingsClick() {
    emitUiEvent(AddBankAccountEvent.NavigateToFundingPreferences)
  }
}
