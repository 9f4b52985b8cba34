/*
 * Defines the one-off UI events of the custom amount screen: two signals that carry no data and a
 * selection that carries the chosen amount, which may be null.
 */
package me.greenlight.credit.ui.customamount

import java.math.BigDecimal

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.ui.event.UiEvent

@ExcludeFromGeneratedCoverageReport
sealed class CustomAmountEvent : UiEvent() {
  object ShakeAmountAnimation : CustomAmountEvent()
  object RunHapticsFeedback : CustomAmountEvent()
  data class AmountSelected(val amount: BigDecimal?) : CustomAmountEvent()
}
