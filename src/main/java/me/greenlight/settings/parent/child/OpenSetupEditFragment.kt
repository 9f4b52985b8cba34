/*
 * Builds SetupEditFragment with the fixed state "SETUP_CHILD" and return target
 * "ChildSettingsFragment", taking only the pronoun flag from the side effect.
 */
package me.greenlight.settings.parent.child

import androidx.fragment.app.Fragment
import me.greenlight.settings.child.setupandedit.SetupEditFragment

class OpenSetupEditFragment(private val sideEffect: ChildSettingsSideEffect) : () -> Fragment {

    override fun invoke(): Fragment {
        // A side effect that is not NavigateTo.SetupEditFragment fails here when invoked, not when
        // constructed.
        val setupEditSideEffect = sideEffect as ChildSettingsSideEffect.NavigateTo.SetupEditFragment
        return SetupEditFragment.newInstance(
            state = "SETUP_CHILD",
            returnToFragment = "ChildSettingsFragment",
            unspecifiedGendersEnabled = setupEditSideEffect.unspecifiedPronounsEnabled
        )
    }
}
