package me.greenlight.ui.element

import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview of one design-system element on its own.
 */
@Preview
annotation class GsscPreview
