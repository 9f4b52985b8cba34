/*
 * A no-argument fragment factory that calls ChildSettingsEditUsernameFragment.newInstance() each
 * time it is invoked.
 */
package me.greenlight.settings.parent.child

import androidx.fragment.app.Fragment
import me.greenlight.settings.child.settings.profile.edit.ChildSettingsEditUsernameFragment

object OpenEditUsernameFragment : () -> Fragment {

    override fun invoke(): Fragment = ChildSettingsEditUsernameFragment.newInstance()
}
