/*
 * Groups every toolbar setting into one immutable value that applyToolbarConfiguration takes in a
 * single call.
 */
package me.greenlight.platform.foundation.toolbar

data class ToolbarConfiguration(
    val showToolbar: Boolean,
    val toolbarBackgroundColor: Int,
    val navigationIcon: Int?,
    val profileIconImageUrl: String,
    val title: String,
    val rightOptionIcon: Int?
)
