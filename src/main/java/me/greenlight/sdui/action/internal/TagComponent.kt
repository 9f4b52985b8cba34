/*
 * Action pairing a component id and key with a tag of any type; its id is random per instance.
 */
package me.greenlight.sdui.action.internal

import java.util.UUID

import me.greenlight.sdui.data.model.SDUiAction

data class TagComponent(
    val componentId: String,
    val key: String,
    val tag: Any
) : SDUiAction {
    override val id: String = UUID.randomUUID().toString()
}
