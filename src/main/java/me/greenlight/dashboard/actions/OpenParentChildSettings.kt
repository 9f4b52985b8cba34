package me.greenlight.dashboard.actions

import me.greenlight.sdui.data.model.SDUiAction

/**
 * Carries only the id that SDUiAction requires; the class type is the whole signal.
 */
data class OpenParentChildSettings(
    override val id: String
) : SDUiAction
