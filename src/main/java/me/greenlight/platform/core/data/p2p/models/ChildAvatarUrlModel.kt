/*
 * Holds a child's id and avatar image URL; defaults allow building it with no arguments.
 */
package me.greenlight.platform.core.data.p2p.models

data class ChildAvatarUrlModel(
    val childId: Int = -1,
    val imageUrl: String? = ""
)
