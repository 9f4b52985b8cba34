/*
 * Builds the app preferences fragment whenever it is invoked; the singleton object serves as a
 * reusable () -> Fragment value.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.settings.parent.preferences.AppPreferencesFragment

internal object AppPreferencesFragmentFactory
    : () -> Fragment {
    override fun invoke(): Fragment {
        return AppPreferencesFragment.newInstance()
    }
}
