/*
 * Selected skin plus game mode, with a flag for theme change.
 */
package me.greenlight.learn.ui.model

import me.greenlight.learn.ConfigManager

data class SelectedSkinData(
    val skinData: SkinData,
    val selection: ConfigManager.GameModes,
    val selectedSkin: String,
    val themeChange: Boolean,
)
