/*
 * Skin entry holding display images; unselected by default unless set.
 */
package me.greenlight.learn.ui.model

data class SkinData(
    val id: String,
    val reference: String,
    val name: String,
    val image: String,
    val heroImage: String,
    val isSelected: Boolean = false
)
