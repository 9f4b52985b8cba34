/*
 * Produces a new child settings fragment on each invocation, with no arguments passed.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.settings.parent.child.ChildSettingsFragment

internal object SettingsFragmentProvider : () -> Fragment {
    override fun invoke(): Fragment {
        return ChildSettingsFragment.newInstance()
    }
}
