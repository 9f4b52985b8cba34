/*
 * Defines the one-off effects the auto-investment settings screen can emit: a dialog, navigation
 * to other screens, showing or hiding a loading toast, and popping back. Because the class is
 * sealed, a `when` over it can cover every case without an else branch.
 */
package me.greenlight.credit.home.cashrewards.autoinvesmentsettings

import me.greenlight.credit.invest.CreditInvestmentRouterNavigation
import me.greenlight.platform.core.data.invest.InvestInstrument

sealed class CreditAutoInvestmentSettingsSideEffect {
  data class ShowTurningOffAutoInvestmentDialog(val symbol: String) :
    CreditAutoInvestmentSettingsSideEffect()

  data class NavigateToViewInvestment(
    val symbol: String = "",
  ) : CreditAutoInvestmentSettingsSideEffect()

  data class NavigateToConfirmInvestment(val instrument: InvestInstrument) :
    CreditAutoInvestmentSettingsSideEffect()

  data class NavigateToChangeInvestmentSelection(
    val creditInvestmentRouterNavigation: CreditInvestmentRouterNavigation,
  ) : CreditAutoInvestmentSettingsSideEffect()

  /**
   * These objects carry no data, so each is one shared instance compared by identity.
   */
  object ShowLoadingToast : CreditAutoInvestmentSettingsSideEffect()
  object HideLoadingToast : CreditAutoInvestmentSettingsSideEffect()
  object PopBack : CreditAutoInvestmentSettingsSideEffect()
}
