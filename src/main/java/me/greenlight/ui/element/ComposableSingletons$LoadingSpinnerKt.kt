package me.greenlight.ui.element

import androidx.compose.runtime.Composable
import me.greenlight.ui.token.GLUiTheme

/**
 * Cached composable content used by the loading spinner previews.
 */
internal object ComposableSingletonsLoadingSpinnerKt {
    /**
     * lambda-1: extra small spinner with default color.
     */
    internal val lambda_1: (@Composable () -> Unit) = @Composable { Element.LoadingSpinner.Xs() }

    /**
     * lambda-2: small spinner with default color.
     */
    internal val lambda_2: (@Composable () -> Unit) = @Composable { Element.LoadingSpinner.Sm() }

    /**
     * lambda-3: medium spinner with default color.
     */
    internal val lambda_3: (@Composable () -> Unit) = @Composable { Element.LoadingSpinner.Md() }

    /**
     * lambda-4: extra small spinner in the theme's on-negative asset color.
     */
    internal val lambda_4: (@Composable () -> Unit) = @Composable { Element.LoadingSpinner.Xs(
        tint = GLUiTheme.colors.onNegativeAsset
    ) }

    /**
     * lambda-5: medium spinner with default color.
     */
    internal val lambda_5: (@Composable () -> Unit) = @Composable { Element.LoadingSpinner.Md() }
}
