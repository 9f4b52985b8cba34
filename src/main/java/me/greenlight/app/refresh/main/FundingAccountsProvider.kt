/*
 * Builds a FundingAccountsFragment from the action carried by an OpenAddDebitCard deep-link state.
 */
package me.greenlight.app.refresh.main

import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsFragment

class FundingAccountsProvider(
	private val state: RefreshState
) : () -> FundingAccountsFragment {
	override fun invoke(): FundingAccountsFragment {
		// The cast throws ClassCastException unless state is
		// RefreshState.HandleDeeplink.OpenAddDebitCard.
		return FundingAccountsFragment.newInstance(
			(state as RefreshState.HandleDeeplink.OpenAddDebitCard).action
		)
	}
}
