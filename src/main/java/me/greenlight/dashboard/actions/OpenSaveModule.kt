/*
 * SDUiAction with only an id; its class identifies the save module action.
 */
package me.greenlight.dashboard.actions

import me.greenlight.sdui.data.model.SDUiAction

data class OpenSaveModule(
    override val id: String
): SDUiAction
