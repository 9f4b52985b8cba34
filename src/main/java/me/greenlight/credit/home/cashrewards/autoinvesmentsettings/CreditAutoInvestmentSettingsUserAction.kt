/*
 * Lists the inputs the auto-investment settings screen can report, from viewing the screen and
 * retrying to turning auto-investment off and changing the selected instrument. Only instrument
 * selection carries data.
 */
package me.greenlight.credit.home.cashrewards.autoinvesmentsettings

import me.greenlight.platform.core.data.invest.InvestInstrument

sealed class CreditAutoInvestmentSettingsUserAction {
  object ClickViewInvestment : CreditAutoInvestmentSettingsUserAction()

  object ClickTurnOffAutoInvestment : CreditAutoInvestmentSettingsUserAction()

  object ClickConfirmTurnOffAutoInvestment : CreditAutoInvestmentSettingsUserAction()

  object ClickChangeInvestmentSelection : CreditAutoInvestmentSettingsUserAction()

  /**
   * Carries the whole chosen instrument rather than only its symbol.
   */
  data class ClickSelectInstrument(val instrument: InvestInstrument) :
    CreditAutoInvestmentSettingsUserAction()

  object ViewScreen : CreditAutoInvestmentSettingsUserAction()

  object ClickRetry : CreditAutoInvestmentSettingsUserAction()
}
