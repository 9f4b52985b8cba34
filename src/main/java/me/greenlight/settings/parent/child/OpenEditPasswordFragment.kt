/*
 * Builds the password edit fragment from a navigation side effect and passes on the role it
 * carries.
 */
package me.greenlight.settings.parent.child

import androidx.fragment.app.Fragment
import me.greenlight.settings.child.settings.profile.edit.ChildSettingsEditPasswordFragment

class OpenEditPasswordFragment(private val sideEffect: ChildSettingsSideEffect) : () -> Fragment {

    override fun invoke(): Fragment {
        // The side effect must be NavigateTo.EditPassword; any other subtype makes this cast throw
        // at invoke time.
        val editPasswordSideEffect = sideEffect as ChildSettingsSideEffect.NavigateTo.EditPassword
        return ChildSettingsEditPasswordFragment.newInstance(editPasswordSideEffect.role)
    }
}
