/*
 * Stateless factory that creates a new max-plan coverage settings fragment every time it is
 * invoked.
 */
package me.greenlight.settings.parent

import androidx.fragment.app.Fragment
import me.greenlight.settings.parent.maxcoverage.MaxPlanCoverageSettingsFragment

internal object MaxPlanCoverageSettingsFragmentFactory : () -> Fragment {
    override fun invoke(): Fragment = MaxPlanCoverageSettingsFragment.newInstance()
}
