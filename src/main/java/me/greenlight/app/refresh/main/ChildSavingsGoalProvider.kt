/*
 * Produces a new ChildCreateSavingsGoalFragment every time it is invoked, without reading any app
 * state.
 */
package me.greenlight.app.refresh.main

import me.greenlight.app.refresh.save.savingsgoal.ChildCreateSavingsGoalFragment

object ChildSavingsGoalProvider : () -> ChildCreateSavingsGoalFragment {
	override fun invoke(): ChildCreateSavingsGoalFragment {
		return ChildCreateSavingsGoalFragment.newInstance()
	}
}
