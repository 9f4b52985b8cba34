/*
 * Action that carries only the id and no other data.
 */
package me.greenlight.dashboard.actions

import me.greenlight.sdui.data.model.SDUiAction

data class OpenManageCard(
    override val id: String,
) : SDUiAction
