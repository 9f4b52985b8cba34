/*
 * Renders IconLambda5 with magenta provided as LocalContentColor and red as LocalAssetColor.
 */
package me.greenlight.ui.element

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import me.greenlight.ui.LocalAssetColor

internal object IconLambda6 :
    @Composable() () -> Unit {
    @Composable
    override fun invoke() {
        // The green tint in IconLambda5 is passed as an argument rather than read from these
        // locals.
        CompositionLocalProvider(
            LocalContentColor provides Color.Magenta,
            LocalAssetColor provides Color.Red,
        ) {
            IconLambda5()
        }
    }
}
