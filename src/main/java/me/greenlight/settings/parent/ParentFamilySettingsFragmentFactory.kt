/*
 * Stateless factory returning a newly built parent family settings fragment each time it is
 * invoked.
 */
package me.greenlight.settings.parent

import androidx.fragment.app.Fragment
import me.greenlight.settings.parent.family.ParentFamilySettingsFragment

internal object ParentFamilySettingsFragmentFactory : () -> Fragment {
    override fun invoke(): Fragment = ParentFamilySettingsFragment.newInstance()
}
