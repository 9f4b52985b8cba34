package me.greenlight.movemoney.v2.withdraw

import me.greenlight.ui.event.UiEvent

/**
 * Sealed root for withdraw UI events, so every subclass must share this package and module.
 */
sealed class WithdrawUiEvent : UiEvent()
