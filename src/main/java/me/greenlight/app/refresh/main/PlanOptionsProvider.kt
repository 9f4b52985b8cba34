/*
 * Factory that creates a new PlanOptionsFragment each time it is called.
 */
package me.greenlight.app.refresh.main

import me.greenlight.app.refresh.parent.settings.plan.PlanOptionsFragment

object PlanOptionsProvider : () -> PlanOptionsFragment {
	override fun invoke(): PlanOptionsFragment {
		return PlanOptionsFragment.newInstance()
	}
}
