/*
 * Action carrying a component id and key; its id is random per instance and left out of data-class
 * equality.
 */
package me.greenlight.sdui.action.internal

import java.util.UUID

import me.greenlight.sdui.data.model.SDUiAction

internal data class ClearComponentTag(
    val componentId: String,
    val key: String
) : SDUiAction {
    override val id: String = UUID.randomUUID().toString()
}
