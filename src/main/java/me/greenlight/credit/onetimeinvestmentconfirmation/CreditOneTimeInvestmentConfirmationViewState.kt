/*
 * Holds everything the confirmation screen renders. The defaults describe the screen before any
 * load: valid input, an enabled confirm button, and no instrument, quote or error message.
 */
package me.greenlight.credit.onetimeinvestmentconfirmation

import androidx.annotation.StringRes
import me.greenlight.platform.core.data.invest.InvestInstrument

data class CreditOneTimeInvestmentConfirmationViewState(
    val isLoading: Boolean = false,
    val isValidInput: Boolean = true,
    val shouldShowAmountErrorMessage: Boolean = false,
    val investInstrument: InvestInstrument? = null,
    val marketInfo: MarketInfo? = null,
    val currentValue: Double = 0.0,
    val availableValue: String = "",
    val availableAmount: Double = 0.0,
    val shouldShowFullScreenError: Boolean = false,
    val isConfirmButtonEnabled: Boolean = true,
    @StringRes val amountErrorMessage: Int? = null
)
