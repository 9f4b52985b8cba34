/*
 * Immutable per-component data: a required flag, tracking info and tags, which default to an empty
 * map.
 */
package me.greenlight.sdui.component

import me.greenlight.sdui.analytics.Tracking

data class SDUiComponentMetadata(
    val required: Boolean,
    val tracking: Tracking,
    val tags: Map<String, Any> = emptyMap(),
)
