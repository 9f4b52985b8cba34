/*
 * Preview that renders the Grayscale variant of the CarCollisionTeal illustration.
 */
package me.greenlight.ui.element

import androidx.compose.runtime.Composable

@Composable
public fun IllustrationPreviewGrayscale() {
    Illustration.CarCollisionTeal.Grayscale()
}
