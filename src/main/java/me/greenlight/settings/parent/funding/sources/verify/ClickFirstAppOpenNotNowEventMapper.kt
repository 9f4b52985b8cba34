/*
 * Ignores its Unit input and always returns the first-app-open not-now action, turning a
 * no-argument click into a FundingAccountsAction.
 */
package me.greenlight.settings.parent.funding.sources.verify

import kotlin.Unit

import me.greenlight.settings.parent.funding.sources.FundingAccountsAction

private typealias ClickNotify = FundingAccountsAction.FirstAppOpen.ClickNotNow

internal object ClickFirstAppOpenNotNowEventMapper : (Unit) -> FundingAccountsAction {
  override fun invoke(it: Unit): FundingAccountsAction {
    return ClickNotify
  }
}
