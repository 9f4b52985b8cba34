/*
 * Immutable state for picking a game mode skin: the available skins, the current selection, and
 * flags for theme change and readiness.
 */
package me.greenlight.learn.ui.reward.myrewards.gamemodes

import me.greenlight.learn.ConfigManager
import me.greenlight.learn.ui.model.SkinData

data class GameModesViewState(
    val skins: List<SkinData>,
    val selectedSkin: ConfigManager.GameModes,
    val selectedSkinData: SkinData?,
    val themeChange: Boolean,
    val themeReady: Boolean,
    val preSelectedSkinReference: String
)
