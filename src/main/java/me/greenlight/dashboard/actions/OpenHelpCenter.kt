/*
 * Action with no fields beyond the id that SDUiAction requires.
 */
package me.greenlight.dashboard.actions

import me.greenlight.sdui.data.model.SDUiAction

data class OpenHelpCenter(
    override val id: String,
) : SDUiAction
