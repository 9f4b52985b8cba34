/*
 * Describes one child: numeric id, display name and optional image URL.
 */
package me.greenlight.domain.invest.reward

data class ChildItemData(
    val id: Int,
    val name: String,
    val imageUrl: String?,
)
