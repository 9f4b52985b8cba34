/*
 * A stateless singleton that returns ParentSettingsFragment.newInstance on every invoke, with no
 * arguments or state involved.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.settings.parent.ParentSettingsFragment

internal object ParentDashboardFragmentNavigate20Screen : Function0<Fragment> {
    override fun invoke(): Fragment {
        return ParentSettingsFragment.newInstance()
    }
}
