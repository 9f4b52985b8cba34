/*
 * Factory function that returns a new ChildChoresFragment instance on every call.
 */
package me.greenlight.app.refresh.main

import me.greenlight.app.refresh.chores.child.ChildChoresFragment

object ChildChoresProvider : () -> ChildChoresFragment {
	override fun invoke(): ChildChoresFragment {
		return ChildChoresFragment.newInstance()
	}
}
