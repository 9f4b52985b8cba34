/*
 * Acts as the fragment factory for the child preferences screen, delegating to
 * ChildPreferencesFragment.newInstance on every invocation.
 */
package me.greenlight.settings.child.settings

import androidx.fragment.app.Fragment
import me.greenlight.settings.child.preferences.ChildPreferencesFragment

internal object ChildSettingsPreferencesScreen : () -> Fragment {

    override fun invoke(): Fragment {
        return ChildPreferencesFragment.newInstance()
    }

}
