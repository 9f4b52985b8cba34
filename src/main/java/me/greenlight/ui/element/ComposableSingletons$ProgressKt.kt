package me.greenlight.ui.element

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Cached composable content used by the progress previews.
 */
internal object ComposableSingletonsProgressKt {
    /**
     * lambda-1: 64dp circular progress at 70%.
     */
    internal val lambda_1: (@Composable () -> Unit) = @Composable { Element.Progress.Circular(
        progress = 0.7f,
        size = 64.dp,
        reverseAngle = false
    ) }

    /**
     * lambda-2: 64dp reversed circular progress at 70%.
     */
    internal val lambda_2: (@Composable () -> Unit) = @Composable { Element.Progress.Circular(
        progress = 0.7f,
        size = 64.dp,
        reverseAngle = true
    ) }

    /**
     * lambda-3: full-width horizontal progress at 70%, 4dp high.
     */
    internal val lambda_3: (@Composable () -> Unit) = @Composable { Element.Progress.Horizontal(
        progress = 0.7f,
        modifier = Modifier.fillMaxWidth()
            .height(4.dp)
    ) }

    /**
     * lambda-4: 72dp infinite circular progress.
     */
    internal val lambda_4: (@Composable () -> Unit) = @Composable { Element.Progress.Circular.Infinite(
        modifier = Modifier.size(72.dp)
    ) }
}
