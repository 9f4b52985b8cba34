/*
 * Holds one child's ids, first name and optional image URL.
 */
package me.greenlight.dtc.recentactivity.external

data class Child(
    val id: Int,
    val cardId: Int,
    val firstName: String,
    val imageUrl: String?
)
