/*
 * Lambda that ignores its Unit input and yields FundsAction.LearnModeClick.
 */
package me.greenlight.domain.invest.etf_funds

private val LearnModeClickMapper = { _: Unit -> FundsAction.LearnModeClick }
