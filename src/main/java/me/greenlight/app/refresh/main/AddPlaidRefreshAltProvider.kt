/*
 * Creates an AddPlaidRefreshFragment marked as opened from a deep link, with a new instance on
 * each call.
 */
package me.greenlight.app.refresh.main

import me.greenlight.app.refresh.parent.settings.funding.sources.add.AddPlaidRefreshFragment

object AddPlaidRefreshAltProvider : () -> AddPlaidRefreshFragment {
	override fun invoke(): AddPlaidRefreshFragment {
		return AddPlaidRefreshFragment.newInstance(isFromDeepLink = true)
	}
}
