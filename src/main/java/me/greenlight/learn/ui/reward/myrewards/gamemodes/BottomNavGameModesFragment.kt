/*
 * Game-mode picker for bottom navigation: it applies the chosen theme and then pops only the top
 * back-stack entry, instead of returning to the learn home screen.
 */
package me.greenlight.learn.ui.reward.myrewards.gamemodes

import android.os.Bundle
import androidx.navigation.fragment.findNavController

class BottomNavGameModesFragment : GameModesFragment() {
    companion object {
        fun newInstance(selectedSkinReference: String?) =
            BottomNavGameModesFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_SKIN_REFERENCE, selectedSkinReference)
                }
            }
    }

    override fun onThemeChange(viewState: GameModesViewState) {
        // A plain popBackStack goes back one screen, because this host is not fixed to
        // learnHomeFragment.
        setTheme(viewState.selectedSkinData) { findNavController().popBackStack() }
    }
}
