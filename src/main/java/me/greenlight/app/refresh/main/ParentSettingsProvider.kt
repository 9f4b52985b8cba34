/*
 * Returns a new ParentSettingsFragment whenever it is invoked and reads no state.
 */
package me.greenlight.app.refresh.main

import me.greenlight.app.refresh.parent.settings.ParentSettingsFragment

object ParentSettingsProvider : () -> ParentSettingsFragment {
	override fun invoke(): ParentSettingsFragment {
		return ParentSettingsFragment.newInstance()
	}
}
