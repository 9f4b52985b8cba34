/*
 * Preview that renders only the CarCollisionTeal illustration, called with no arguments.
 */
package me.greenlight.ui.element

import androidx.compose.runtime.Composable

@Composable
public fun IllustrationPreviewCarCollision() {
    Illustration.CarCollisionTeal()
}
