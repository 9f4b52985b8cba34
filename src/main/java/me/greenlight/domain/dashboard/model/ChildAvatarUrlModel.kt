/*
 * Pairs a child id, -1 by default, with a nullable image URL.
 */
package me.greenlight.domain.dashboard.model

data class ChildAvatarUrlModel(
    val childId: Int = -1,
    val imageUrl: String? = ""
)
