/*
 * Sealed set of user inputs for the confirm-investment screen; only the screen-view action carries
 * data, an InvestInstrument that may be null.
 */
package me.greenlight.credit.home.confirminvestment

import me.greenlight.platform.core.data.invest.InvestInstrument

@Suppress("QueueCheck")
sealed class CreditConfirmInvestmentUserAction {
  data class ViewScreen(val investInstrument: InvestInstrument?) : CreditConfirmInvestmentUserAction()

  object ClickConfirmButton : CreditConfirmInvestmentUserAction()

  object ClickRetry : CreditConfirmInvestmentUserAction()

  object ClickMoreQuoteInfo : CreditConfirmInvestmentUserAction()
}
