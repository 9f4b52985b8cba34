/*
 * A no-argument fragment factory that calls ChildSettingsEditNameFragment.newInstance() each time
 * it is invoked.
 */
package me.greenlight.settings.parent.child

import androidx.fragment.app.Fragment
import me.greenlight.settings.child.settings.profile.edit.ChildSettingsEditNameFragment

object OpenEditNameFragment : () -> Fragment {

    override fun invoke(): Fragment = ChildSettingsEditNameFragment.newInstance()
}
