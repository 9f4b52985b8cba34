/*
 * Withdraw UI event that carries a rejection message as plain text.
 */
package me.greenlight.movemoney.v2.withdraw

data class ShowRejectedToast(val message: String) : WithdrawUiEvent()
