/*
 * Holds one fixed composable lambda that draws Element.caret with 8 dp of padding on every side.
 */
package me.greenlight.ui.element

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Extracted composable lambdas from Caret.kt.
 */
@Suppress("ktlint:standard:filename")
internal object `ComposableSingletons$CaretKt` {
    internal val lambda_1: @Composable () -> Unit = @Composable { Element.caret(modifier = Modifier.padding(8.dp)) }
}
