/*
 * Builds a PlanOptionsFragment on invoke, passing the fixed string "settings" to its newInstance.
 */
package me.greenlight.app.refresh.parent.settings

import me.greenlight.app.refresh.parent.settings.plan.PlanOptionsFragment

internal object ParentSettingsFragmentNavigate11: () -> PlanOptionsFragment {
    override fun invoke() = PlanOptionsFragment.newInstance("settings")
}
