/*
 * Builds the setup/edit fragment with a fixed state and return target, plus the caller's
 * unspecified-genders flag.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.settings.child.setupandedit.SetupEditFragment

internal class SetupEditFragmentFactory(
    private val unspecifiedGendersEnabled: Boolean
) : () -> Fragment {
    override fun invoke(): Fragment {
        // The state and return-target strings are hard-coded, so only the flag differs between
        // instances.
        return SetupEditFragment.newInstance(
            state = "SETUP_CHILD",
            returnToFragment = "ParentFamilyMemberFragment",
            unspecifiedGendersEnabled = unspecifiedGendersEnabled
        )
    }
}
