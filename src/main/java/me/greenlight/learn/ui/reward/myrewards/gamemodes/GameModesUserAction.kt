/*
 * Messages the game-modes fragment sends to its view model: screen opened, theme tapped, and two
 * readiness acknowledgements.
 */
package me.greenlight.learn.ui.reward.myrewards.gamemodes

import me.greenlight.learn.ConfigManager
import me.greenlight.learn.ui.model.SkinData

sealed class GameModesUserAction {
    data class ViewScreen(val selectedSkinReference: String?) : GameModesUserAction()
    data class ThemeSelected(
        val skinReference: ConfigManager.GameModes,
        val skinData: SkinData
    ) : GameModesUserAction()

    /**
     * Sent from render when a theme change is applied; PreSelectedThemeReady answers
     * LoadPreSelectedSkin.
     */
    object ThemeReady : GameModesUserAction()
    object PreSelectedThemeReady : GameModesUserAction()
}
