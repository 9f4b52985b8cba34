/*
 * Groups the navigation events that the add-bank-account view model emits: instant linking, manual
 * entry, or funding preferences.
 */
package me.greenlight.credit.ui.addbankaccount

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.ui.event.UiEvent

@ExcludeFromGeneratedCoverageReport
sealed class AddBankAccountEvent : UiEvent() {
  object NavigateToAddBankAccountInstantly : UiEvent()
  object NavigateToAddBankAccountManually : UiEvent()
  object NavigateToFundingPreferences : UiEvent()
}
