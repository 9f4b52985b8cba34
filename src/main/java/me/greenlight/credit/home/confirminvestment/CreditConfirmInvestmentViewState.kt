/*
 * Holds the state for the confirm-investment screen: an asset, an optional instrument, and
 * loading, error and confirm-button flags.
 */
package me.greenlight.credit.home.confirminvestment

import me.greenlight.platform.core.data.invest.InvestInstrument

data class CreditConfirmInvestmentViewState(
    val asset: Asset,
    val investInstrument: InvestInstrument?,
    val isLoading: Boolean = false,
    val fullScreenError: Boolean = false,
    val isConfirmButtonEnabled: Boolean = true
)
