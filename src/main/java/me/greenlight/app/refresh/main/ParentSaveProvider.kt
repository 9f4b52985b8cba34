/*
 * Each invocation creates a fresh ParentSaveFragment through its no-argument newInstance.
 */
package me.greenlight.app.refresh.main

import me.greenlight.app.refresh.save.parent.ParentSaveFragment

object ParentSaveProvider : () -> ParentSaveFragment {
	override fun invoke(): ParentSaveFragment {
		return ParentSaveFragment.newInstance()
	}
}
