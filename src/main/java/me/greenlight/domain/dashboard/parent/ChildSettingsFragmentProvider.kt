/*
 * Creates a new child settings fragment on each invoke, as the target of ChildSettingsNavigation.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.settings.parent.child.ChildSettingsFragment

object ChildSettingsFragmentProvider : () -> Fragment {
    override fun invoke(): Fragment =
        ChildSettingsFragment.newInstance()
}
