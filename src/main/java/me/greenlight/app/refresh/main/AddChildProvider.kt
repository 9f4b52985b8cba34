/*
 * Supplies a new AddChildFragment each time it is invoked, with no arguments.
 */
package me.greenlight.app.refresh.main

import me.greenlight.app.refresh.parent.settings.addchild.AddChildFragment

object AddChildProvider : () -> AddChildFragment {
	override fun invoke(): AddChildFragment {
		return AddChildFragment.newInstance()
	}
}
