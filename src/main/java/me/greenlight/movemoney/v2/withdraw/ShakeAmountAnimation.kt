package me.greenlight.movemoney.v2.withdraw

/**
 * Shakes the entered amount after a rejected key press.
 */
class ShakeAmountAnimation : WithdrawUiEvent()
