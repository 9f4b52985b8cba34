/*
 * Returns a new AddPlaidRefreshFragment with isFromDeepLink set to true on every invocation and
 * takes no other input.
 */
package me.greenlight.app.refresh.main

import me.greenlight.app.refresh.parent.settings.funding.sources.add.AddPlaidRefreshFragment

object AddPlaidRefreshProvider : () -> AddPlaidRefreshFragment {
	override fun invoke(): AddPlaidRefreshFragment {
		return AddPlaidRefreshFragment.newInstance(isFromDeepLink = true)
	}
}
