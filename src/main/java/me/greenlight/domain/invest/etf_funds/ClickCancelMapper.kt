/*
 * Lambda that ignores its Unit input and yields FundsAction.ClickCancel.ShowCancelDialog.
 */
package me.greenlight.domain.invest.etf_funds

private val ClickCancelMapper = { _: Unit -> FundsAction.ClickCancel.ShowCancelDialog }
