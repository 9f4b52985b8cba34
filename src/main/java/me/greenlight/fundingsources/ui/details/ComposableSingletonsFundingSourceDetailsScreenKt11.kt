/*
 * Wraps the shared sample details content from
 * ComposableSingletonsFundingSourceDetailsScreenKt10.lambda4 in Screen, reusing that single
 * instance rather than building a new one.
 */
package me.greenlight.fundingsources.ui.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import me.greenlight.ui.Screen

internal object ComposableSingletonsFundingSourceDetailsScreenKt11 {
    internal val lambda5: @Composable () -> Unit =
        composableLambdaInstance(1484922967, false) @Composable {
            Screen(content = ComposableSingletonsFundingSourceDetailsScreenKt10.lambda4)
        } as @Composable () -> Unit
}
