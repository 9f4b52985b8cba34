/*
 * Bundles a button's name, title, optional icon, and enabled and loading flags.
 */
package me.greenlight.ui.element

data class ButtonPreviewData(
    val name: String,
    val title: String,
    val icon: Icon?,
    val enabled: Boolean,
    val loading: Boolean,
)
