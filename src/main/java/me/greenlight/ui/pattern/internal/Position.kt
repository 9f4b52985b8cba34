package me.greenlight.ui.pattern.internal

/**
 * Where a pattern puts its image: before (Start) or after (End) the text.
 */
enum class Position { Start, End }
