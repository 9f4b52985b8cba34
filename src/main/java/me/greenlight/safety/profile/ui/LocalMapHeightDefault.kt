package me.greenlight.safety.profile.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Default value for the map height: zero.
 */
internal object LocalMapHeightDefault : () -> Dp {
    /**
     * An object, so every caller shares one instance returning zero.
     */
    override operator fun invoke(): Dp = 0.dp
}
