/*
 * Acts as the fragment factory for the enable-app screen, calling EnableAppFragment.newInstance on
 * each invocation.
 */
package me.greenlight.settings.child.settings

import androidx.fragment.app.Fragment
import me.greenlight.settings.child.enableapp.EnableAppFragment

internal object ChildSettingsEnableAppScreen : () -> Fragment {

    override fun invoke(): Fragment {
        return EnableAppFragment.newInstance()
    }

}
