/*
 * A no-argument fragment factory that calls ParentChildSettingsProfileFragment.newInstance() each
 * time it is invoked.
 */
package me.greenlight.settings.parent.child

import androidx.fragment.app.Fragment
import me.greenlight.settings.parent.child.profile.ParentChildSettingsProfileFragment

object OpenParentChildSettingsProfileFragment : () -> Fragment {

    override fun invoke(): Fragment {
        return ParentChildSettingsProfileFragment.newInstance()
    }
}
