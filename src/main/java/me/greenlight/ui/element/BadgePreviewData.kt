/*
 * Preview inputs for badges: a plain badge with an optional icon, or one carrying first and last
 * names.
 */
package me.greenlight.ui.element

/**
 * Sealed, so a when over it covers exactly Base and Avatar.
 */
sealed interface BadgePreviewData {
    data class Base(
        val name: String,
        val text: String,
        val icon: Icon?,
        val enabled: Boolean
    ): BadgePreviewData

    data class Avatar(
        val name: String,
        val text: String,
        val firstName: String?,
        val lastName: String?,
        val enabled: Boolean,
    ): BadgePreviewData
}
