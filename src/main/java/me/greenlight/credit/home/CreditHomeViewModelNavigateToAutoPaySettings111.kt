/*
 * Emits a navigation side effect to the auto-payments screen. It carries the card's last digits,
 * the auto-pay data, an optional funding source and two disclaimer texts read from the cached
 * copy.
 */
package me.greenlight.credit.home

import me.greenlight.platform.core.data.credit.autopay.AutoPay
import me.greenlight.platform.core.data.credit.payments.FundingSource

internal suspend fun CreditHomeViewModel.emitNavigateToAutoPayments(
  lastDigits: String,
  autoPayData: AutoPay,
  source: FundingSource?,
) {
  val fccCopy = creditAccountDataCache.getFccCopy()
  val newState =
      CreditHomeSideEffect.NavigateToAutoPayments(lastDigits, autoPayData, source, fccCopy.paymentAuthAutopayConfirmDisclaimerPartOne,
      fccCopy.paymentAuthAutopayConfirmDisclaimerPartTwo)
  emitSideEffect(newState)
}
