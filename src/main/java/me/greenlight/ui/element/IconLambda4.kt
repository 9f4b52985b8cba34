/*
 * Renders IconLambda3 with magenta provided as LocalContentColor and red as LocalAssetColor.
 */
package me.greenlight.ui.element

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import me.greenlight.ui.LocalAssetColor

internal object IconLambda4 :
    @Composable() () -> Unit {
    @Composable
    override fun invoke() {
        // Any read of these locals inside the block, including by IconLambda3, sees these colors.
        CompositionLocalProvider(
            LocalContentColor provides Color.Magenta,
            LocalAssetColor provides Color.Red,
        ) {
            IconLambda3()
        }
    }
}
