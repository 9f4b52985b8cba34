/*
 * Returns a ParentGiveFragment exposed as the shared GiveFragment type, with a new instance on
 * each invocation.
 */
package me.greenlight.app.refresh.main

import me.greenlight.app.refresh.give.GiveFragment
import me.greenlight.app.refresh.give.ParentGiveFragment

object ParentGiveProvider : () -> GiveFragment {
	override fun invoke(): GiveFragment {
		return ParentGiveFragment.newInstance()
	}
}
