/*
 * Carries the settings an amount-entry keypad screen starts with: initial amount, minimum and
 * maximum amounts, minimum-limit error text, title, button text and an optional disclaimer.
 */
package me.greenlight.movemoney.ui.enteramount

import java.math.BigDecimal
import me.greenlight.movemoney.v3.transfer.TransferMoneyDTO

data class EnterAmountScreenArgs(
    val initialAmount: BigDecimal,
    val minAllowedAmount: BigDecimal,
    val minLoadLimitErrorMessage: String,
    val keypadPageTitle: String,
    val keypadCtaText: String,
    val maxAllowedAmount: BigDecimal,
    val disclaimer: TransferMoneyDTO.Disclaimer? = null
)
