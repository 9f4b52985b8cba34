/*
 * Lambda that ignores its Unit input and yields FundsAction.ClickDecline.ShowDeclineDialog.
 */
package me.greenlight.domain.invest.etf_funds

private val ClickDeclineMapper = { _: Unit -> FundsAction.ClickDecline.ShowDeclineDialog }
