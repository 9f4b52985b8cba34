package me.greenlight.movemoney.v2.withdraw

/**
 * Closes the withdraw flow.
 */
class FinishFlow : WithdrawUiEvent()
