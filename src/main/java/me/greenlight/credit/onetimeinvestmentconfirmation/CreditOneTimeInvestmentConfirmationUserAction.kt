/*
 * Lists the actions the one-time investment confirmation screen sends to its view model.
 * ViewScreen and ClickTryAgain carry the instrument to load, SetCurrentValue carries the typed
 * amount, and the object actions carry no data.
 */
package me.greenlight.credit.onetimeinvestmentconfirmation

import me.greenlight.platform.core.data.invest.InvestInstrument

sealed class CreditOneTimeInvestmentConfirmationUserAction {
    data class ViewScreen(val investInstrument: InvestInstrument) : CreditOneTimeInvestmentConfirmationUserAction()
    data class SetCurrentValue(val value: Double) : CreditOneTimeInvestmentConfirmationUserAction()
    data class ClickOkButton(val ticker: String) : CreditOneTimeInvestmentConfirmationUserAction()
    object ClickConfirmButton : CreditOneTimeInvestmentConfirmationUserAction()
    data class ClickTryAgain(val investInstrument: InvestInstrument) : CreditOneTimeInvestmentConfirmationUserAction()
    object ClickMoreQuoteInfo : CreditOneTimeInvestmentConfirmationUserAction()
    object ClickViewDetails : CreditOneTimeInvestmentConfirmationUserAction()
}
