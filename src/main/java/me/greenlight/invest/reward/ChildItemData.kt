/*
 * Holds one child's id, display name and optional image address.
 */
package me.greenlight.invest.reward

data class ChildItemData(
    val id: Int,
    val name: String,
    val imageUrl: String?,
)
