package me.greenlight.ui.ext

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * An extension function to transform a color to its glassmorphic counterpart
 */
@Composable
fun Color.glass() = copy(alpha = 0.60f)
