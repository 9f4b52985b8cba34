/*
 * Factory lambda that returns a ParentProfileFragment from its newInstance on each invoke call.
 */
package me.greenlight.app.refresh.parent.settings

import me.greenlight.app.refresh.parent.settings.profile.ParentProfileFragment

internal object ParentSettingsFragmentNavigate1 : () -> ParentProfileFragment {
    override fun invoke() = ParentProfileFragment.newInstance()
}
