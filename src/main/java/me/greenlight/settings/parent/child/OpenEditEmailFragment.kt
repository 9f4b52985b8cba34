/*
 * A no-argument fragment factory that calls ChildSettingsEditEmailFragment.newInstance() each time
 * it is invoked.
 */
package me.greenlight.settings.parent.child

import androidx.fragment.app.Fragment
import me.greenlight.settings.child.settings.profile.edit.ChildSettingsEditEmailFragment

object OpenEditEmailFragment : () -> Fragment {

    override fun invoke(): Fragment = ChildSettingsEditEmailFragment.newInstance()
}
