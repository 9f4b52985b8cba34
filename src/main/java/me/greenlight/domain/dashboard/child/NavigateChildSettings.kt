/*
 * Builds the settings screen for the child dashboard, with the role always fixed to CHILD.
 */
package me.greenlight.domain.dashboard.child

import androidx.fragment.app.Fragment
import me.greenlight.platform.core.data.user.Role
import me.greenlight.settings.child.settings.ChildSettingsFragment

internal object NavigateChildSettings : () -> Fragment {
    override fun invoke(): Fragment = ChildSettingsFragment.newInstance(Role.CHILD)
}
