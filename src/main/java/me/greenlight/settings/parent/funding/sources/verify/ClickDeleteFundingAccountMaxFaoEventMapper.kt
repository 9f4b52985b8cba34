/*
 * Ignores its Unit input and always returns the first-app-open remove action, turning a
 * no-argument click into a FundingAccountsAction.
 */
package me.greenlight.settings.parent.funding.sources.verify

import kotlin.Unit

import me.greenlight.settings.parent.funding.sources.FundingAccountsAction

private typealias ClickDelete = FundingAccountsAction.FirstAppOpen.ClickRemove

internal object ClickDeleteFundingAccountMaxFaoEventMapper : (Unit) -> FundingAccountsAction {
  override fun invoke(it: Unit): FundingAccountsAction {
    return ClickDelete
  }
}
