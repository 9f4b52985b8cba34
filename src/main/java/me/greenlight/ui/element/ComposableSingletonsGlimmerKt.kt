/*
 * Holds one fixed lambda drawing a small tertiary button whose modifier applies glimmer with the
 * default colors and gradient width.
 */
package me.greenlight.ui.element

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Extracted composable lambdas from Glimmer.kt.
 */
@Suppress("ktlint:standard:filename")
internal object `ComposableSingletons$GlimmerKt` {
    internal val lambda_1: @Composable () -> Unit = @Composable {
        // onClick does nothing. The literals 2000, 3000 and 20f are passed by position, so their
        // meaning follows glimmer's parameter order.
        Element.Button.Tertiary.Small(
            text = "Tertiary Small",
            onClick = {},
            modifier = Modifier.glimmer(
                Glimmer.DEFAULT_COLORS,
                2000,
                3000,
                20f,
                Glimmer.DEFAULT_GRADIENT_WIDTH,
            ),
        )
    }
}
