/*
 * A no-argument fragment factory that calls ChildSettingsEditPhoneFragment.newInstance() each time
 * it is invoked.
 */
package me.greenlight.settings.parent.child

import androidx.fragment.app.Fragment
import me.greenlight.settings.child.settings.profile.edit.ChildSettingsEditPhoneFragment

object OpenEditPhoneFragment : () -> Fragment {

    override fun invoke(): Fragment = ChildSettingsEditPhoneFragment.newInstance()
}
