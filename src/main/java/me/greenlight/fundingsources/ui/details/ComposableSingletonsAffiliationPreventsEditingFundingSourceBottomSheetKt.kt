/*
 * Keeps two shared composable lambdas: lambda1 draws the affiliation bottom sheet with two empty
 * callbacks, and lambda2 places lambda1 inside Screen.
 */
package me.greenlight.fundingsources.ui.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import me.greenlight.ui.Screen

internal object ComposableSingletonsAffiliationPreventsEditingFundingSourceBottomSheetKt {
    internal val lambda1: @Composable () -> Unit =
        composableLambdaInstance(-82638424, false) @Composable {
            AffiliationPreventsEditingFundingSourceBottomSheet({}, {})
        } as @Composable () -> Unit

    /**
     * This must stay below lambda1, because object properties are initialized in order and lambda2
     * reads lambda1.
     */
    internal val lambda2: @Composable () -> Unit =
        composableLambdaInstance(116712290, false) @Composable {
            Screen(content = lambda1)
        } as @Composable () -> Unit
}
