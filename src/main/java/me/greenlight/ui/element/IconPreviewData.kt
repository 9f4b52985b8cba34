package me.greenlight.ui.element

/**
 * Carries the single size that one IconSizesPreview render draws.
 */
internal data class IconPreviewData(
    val size: IconSize,
)
