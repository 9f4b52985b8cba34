/*
 * SDUiAction holding only an id; the SOS action is identified by type.
 */
package me.greenlight.dashboard.actions

import me.greenlight.sdui.data.model.SDUiAction

data class OpenSOS(
    override val id: String
): SDUiAction
