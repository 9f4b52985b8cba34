/*
 * Stateless factory that builds a fresh app-preferences fragment each time it is invoked.
 */
package me.greenlight.settings.parent

import androidx.fragment.app.Fragment
import me.greenlight.settings.parent.preferences.AppPreferencesFragment

internal object AppPreferencesFragmentFactory : () -> Fragment {
    override fun invoke(): Fragment = AppPreferencesFragment.newInstance()
}
