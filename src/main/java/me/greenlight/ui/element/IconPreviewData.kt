package me.greenlight.ui.element

/**
 * Carries the single size that one IconSizesPreview render draws.
 */
internal data class IconPreviewData(
    val size: IconSize,
)

/**
 * The icon sizes that IconSizesPreview draws.
 */
internal enum class IconSize { Xs, Sm, Md }
