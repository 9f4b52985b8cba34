/*
 * Keeps one composable lambda, created once and reused, that shows the expired funding source
 * string resource as Title5 text.
 */
package me.greenlight.fundingsources.ui.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import me.greenlight.fundingsources.R
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Title5

internal object ComposableSingletonsFundingSourceDetailsScreenKt {
    internal val lambda1: @Composable () -> Unit =
        composableLambdaInstance(1171879011, false) @Composable {
            // stringResource looks up the text during composition, so it follows the current
            // locale and configuration.
            Element.Text.Title5(
                stringResource(R.string.funding_source_details_expired)
            )
        } as @Composable () -> Unit
}
