/*
 * Returns a ChildGiveFragment typed as GiveFragment, so callers of this provider see only
 * GiveFragment.
 */
package me.greenlight.app.refresh.main

import me.greenlight.app.refresh.give.ChildGiveFragment
import me.greenlight.app.refresh.give.GiveFragment

object ChildGiveProvider : () -> GiveFragment {
	override fun invoke(): GiveFragment {
		return ChildGiveFragment.newInstance()
	}
}
