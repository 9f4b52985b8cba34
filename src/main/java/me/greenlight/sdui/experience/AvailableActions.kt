/*
 * Wraps a lookup from action id to its SDUiAction.
 */
package me.greenlight.sdui.experience

import me.greenlight.sdui.data.model.SDUiAction

internal data class AvailableActions(
    val idToAction: Map<String, SDUiAction>,
)
