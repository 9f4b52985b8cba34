/*
 * Builds the gender edit fragment from a navigation side effect and passes on its
 * unspecifiedPronounsEnabled flag.
 */
package me.greenlight.settings.parent.child

import androidx.fragment.app.Fragment
import me.greenlight.settings.child.settings.profile.edit.ChildSettingsEditGenderFragment

class OpenEditGenderFragment(private val sideEffect: ChildSettingsSideEffect) : () -> Fragment {

    override fun invoke(): Fragment {
        // The side effect must be NavigateTo.EditPronouns; any other subtype makes this cast throw
        // when invoked, not when constructed.
        val editPronounsSideEffect = sideEffect as ChildSettingsSideEffect.NavigateTo.EditPronouns
        return ChildSettingsEditGenderFragment.newInstance(editPronounsSideEffect.unspecifiedPronounsEnabled)
    }
}
