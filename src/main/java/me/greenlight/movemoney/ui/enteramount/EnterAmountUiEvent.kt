/*
 * Sealed set of amount-entry UI events, so a when over them can be exhaustive; two are data-free
 * singletons, and the finish event carries the amount.
 */
package me.greenlight.movemoney.ui.enteramount

import java.math.BigDecimal
import me.greenlight.ui.event.UiEvent

sealed class EnterAmountUiEvent : UiEvent() {

    object RunHapticsFeedback : EnterAmountUiEvent()

    object ShakeAmountAnimation : EnterAmountUiEvent()

    data class EnterAmountFinished(val amount: BigDecimal) : EnterAmountUiEvent()

}
