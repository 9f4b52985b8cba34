/*
 * Creates a new child settings fragment on each invoke, as the target of
 * ParentFamilyMemberChildSettingsNavigation.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.settings.parent.child.ChildSettingsFragment

object ChildSettingsFamilyMemberProvider : () -> Fragment {
    override fun invoke(): Fragment =
        ChildSettingsFragment.newInstance()
}
