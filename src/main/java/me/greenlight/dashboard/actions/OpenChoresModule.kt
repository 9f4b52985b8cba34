/*
 * Server-driven action with nothing but an id, so it has no other payload.
 */
package me.greenlight.dashboard.actions

import me.greenlight.sdui.data.model.SDUiAction

data class OpenChoresModule(
    override val id: String
) : SDUiAction
