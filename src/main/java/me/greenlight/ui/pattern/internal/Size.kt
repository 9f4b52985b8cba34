package me.greenlight.ui.pattern.internal

/**
 * The pattern sizes that the previews step through.
 */
enum class Size { Sm, Md, Lg }
