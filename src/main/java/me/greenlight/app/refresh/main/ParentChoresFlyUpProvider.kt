/*
 * Builds a ParentChoresFragment through newInstanceWithFlyUp, passing the weeklyChores count
 * supplied at construction.
 */
package me.greenlight.app.refresh.main

import me.greenlight.app.refresh.chores.parent.ParentChoresFragment

class ParentChoresFlyUpProvider(
	private val weeklyChores: Int,
) : () -> ParentChoresFragment {
	override fun invoke(): ParentChoresFragment {
		return ParentChoresFragment.newInstanceWithFlyUp(weeklyChores)
	}
}
