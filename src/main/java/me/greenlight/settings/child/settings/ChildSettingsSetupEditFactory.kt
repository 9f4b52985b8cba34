/*
 * Builds the setup/edit fragment from the settings state captured at construction.
 */
package me.greenlight.settings.child.settings

import androidx.fragment.app.Fragment
import me.greenlight.settings.child.setupandedit.SetupEditFragment

internal class ChildSettingsSetupEditFactory(private val state: ChildSettingsState) : () -> Fragment {

    override fun invoke(): Fragment {
        // The cast throws unless state is SetupInitialProfile, so build this only for that state;
        // its pronoun flag is passed through unchanged.
        return SetupEditFragment.newInstance(
            "SETUP_CHILD",
            ChildSettingsFragment.TAG,
            (state as ChildSettingsState.SetupInitialProfile).unspecifiedPronounsEnabled
        )
    }

}
