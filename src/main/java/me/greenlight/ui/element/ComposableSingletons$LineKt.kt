package me.greenlight.ui.element

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Cached composable content used by the line previews.
 */
internal object `ComposableSingletons$LineKt` {
    /**
     * lambda-1: horizontal line preview content.
     */
    internal val lambda_1: (@Composable () -> Unit) = @Composable { Element.Line.Horizontal() }

    /**
     * lambda-2: vertical line, 100dp high, with the preview padding.
     */
    internal val lambda_2: (@Composable () -> Unit) = @Composable { Element.Line.Vertical(
        modifier = Modifier.height(100.dp)
            .padding(PreviewPadding)
    ) }
}
