/*
 * Declares a composition local for content color that falls back to Color.Unspecified when no
 * value is provided.
 */
package me.greenlight.ui.element

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color

val LocalContentColor: ProvidableCompositionLocal<Color> = compositionLocalOf { Color.Unspecified }
