/*
 * Lists the screen's user actions: four argument-free events as singletons, and one that carries a
 * selected investment instrument.
 */
package me.greenlight.credit.cashrewards

import me.greenlight.platform.core.data.invest.InvestInstrument

public sealed class CreditRedeemCashRewardsAction {
  public object BackClick : CreditRedeemCashRewardsAction()
  public object ViewScreen : CreditRedeemCashRewardsAction()
  public object ClickGetStarted : CreditRedeemCashRewardsAction()
  public object ChooseLaterClick : CreditRedeemCashRewardsAction()

  /**
   * Data class equality compares the carried instrument.
   */
  public data class SelectInstrument(
    public val instrument: InvestInstrument,
  ) : CreditRedeemCashRewardsAction()
}
