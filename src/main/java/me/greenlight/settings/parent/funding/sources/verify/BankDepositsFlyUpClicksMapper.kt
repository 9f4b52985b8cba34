/*
 * Stateless mapper from a fly-up click to one funding accounts action.
 */
package me.greenlight.settings.parent.funding.sources.verify

import com.drameza.ui.view.bottomsheet.flyup.base.FlyUpClicks

import me.greenlight.settings.parent.funding.sources.FundingAccountsAction

/**
 * Maps clicks on the bank deposits fly-up to funding account actions.
 */
internal object BankDepositsFlyUpClicksMapper : (FlyUpClicks) -> FundingAccountsAction.ClickWhatDoesThisMeanFlyUp {
  override fun invoke(it: FlyUpClicks): FundingAccountsAction.ClickWhatDoesThisMeanFlyUp {
    // The cast throws for any other FlyUpClicks type; with no else branch, each new subtype needs
    // a branch here.
    return when (it as BankDepositsFlyUpClicks) {
      BankDepositsFlyUpClicks.ClickWhatDoesThisMean -> FundingAccountsAction.ClickWhatDoesThisMeanFlyUp
    }
  }
}
