/*
 * Factory that yields a new ParentPPIFragment on every call, with no inputs.
 */
package me.greenlight.app.refresh.main

import me.greenlight.app.refresh.save.parentpaidinterest.ParentPPIFragment

object ParentPpiProvider : () -> ParentPPIFragment {
	override fun invoke(): ParentPPIFragment {
		return ParentPPIFragment.newInstance()
	}
}
