/*
 * A no-argument fragment factory that calls ChildSettingsEditDateOfBirthFragment.newInstance()
 * each time it is invoked.
 */
package me.greenlight.settings.parent.child

import androidx.fragment.app.Fragment
import me.greenlight.settings.child.settings.profile.edit.ChildSettingsEditDateOfBirthFragment

object OpenEditDateOfBirthFragment : () -> Fragment {

    override fun invoke(): Fragment = ChildSettingsEditDateOfBirthFragment.newInstance()
}
