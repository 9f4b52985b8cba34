package me.greenlight.ui

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The asset color provided down the composition; [Color.Unspecified] by default.
 */
val LocalAssetColor = compositionLocalOf { Color.Unspecified }
