/*
 * Holds the defaults that Modifier.glimmer uses: a transparent-white-transparent band 10 dp wide,
 * tilted 20 degrees, sweeping for 2000 ms after a 3000 ms pause.
 */
package me.greenlight.ui.element

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object Glimmer {
    val DEFAULT_COLORS = listOf(
        Color.Transparent,
        Color.White,
        Color.Transparent
    )

    val DEFAULT_GRADIENT_WIDTH = 10.dp

    const val DEFAULT_ROTATION_ANGLE = 20f

    const val DEFAULT_DURATION = 2000

    const val DEFAULT_DELAY = 3000
}
