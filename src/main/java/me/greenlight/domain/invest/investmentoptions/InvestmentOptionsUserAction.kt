/*
 * Closed set of user inputs on the investment options screen: parameterless objects for viewing,
 * retrying and category clicks, and data classes when an input concerns one InvestInstrument.
 */
package me.greenlight.domain.invest.investmentoptions

import me.greenlight.platform.core.data.invest.InvestInstrument

/**
 * Being sealed, a when over these actions can be exhaustive without an else branch.
 */
sealed class InvestmentOptionsUserAction {
    object ViewScreen : InvestmentOptionsUserAction()
    object ClickRetry : InvestmentOptionsUserAction()

    object ClickUpgradeToMax : InvestmentOptionsUserAction()

    object ClickCompanyStocks : InvestmentOptionsUserAction()
    object ClickExchangeTradeFunds : InvestmentOptionsUserAction()

    data class ClickViewInstrumentDetails(val instrument: InvestInstrument) : InvestmentOptionsUserAction()

    data class ClickSelectInstrument(val instrument: InvestInstrument) : InvestmentOptionsUserAction()
}
