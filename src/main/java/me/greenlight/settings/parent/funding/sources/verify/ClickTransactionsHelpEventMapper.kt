/*
 * Ignores its Unit input and always returns the transactions-help action, turning a no-argument
 * click into a FundingAccountsAction.
 */
package me.greenlight.settings.parent.funding.sources.verify

import kotlin.Unit

import me.greenlight.settings.parent.funding.sources.FundingAccountsAction

private typealias TapTransactionsHelp = FundingAccountsAction.ClickTransactionsHelp

internal object ClickTransactionsHelpEventMapper : (Unit) -> FundingAccountsAction {
  override fun invoke(it: Unit): FundingAccountsAction {
    return TapTransactionsHelp
  }
}
