package me.greenlight.ui.element

/**
 * Where a button draws its icon relative to its text.
 */
enum class IconPlacement {
    Leading,
    Trailing,
}
