/*
 * Builds the settings fragment for the child role, passing 0 as the second argument of its
 * newInstance factory.
 */
package me.greenlight.domain.dashboard.child

import androidx.fragment.app.Fragment
import me.greenlight.platform.core.data.user.Role
import me.greenlight.settings.child.settings.ChildSettingsFragment

internal object ChildSettingsProvider : () -> Fragment {
    override fun invoke(): Fragment = ChildSettingsFragment.newInstance(Role.CHILD, 0)
}
