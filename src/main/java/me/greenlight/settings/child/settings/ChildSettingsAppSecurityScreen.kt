/*
 * Acts as the fragment factory for the app security screen, calling
 * AppSecuritySettingsFragment.newInstance on each invocation.
 */
package me.greenlight.settings.child.settings

import androidx.fragment.app.Fragment
import me.greenlight.settings.parent.security.AppSecuritySettingsFragment

internal object ChildSettingsAppSecurityScreen : () -> Fragment {

    override fun invoke(): Fragment {
        return AppSecuritySettingsFragment.newInstance()
    }

}
