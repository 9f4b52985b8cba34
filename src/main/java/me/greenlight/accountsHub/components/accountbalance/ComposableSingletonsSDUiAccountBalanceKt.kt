/*
 * Holds two cached, untracked composable lambdas for the SDUiAccountBalance previews, each built
 * once from a fixed key and a sibling block; the second places the first on a themed surface.
 */
package me.greenlight.accountsHub.components.accountbalance

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Cached composable lambdas used by the SDUiAccountBalance previews.
 */
@Suppress("PackageNaming", "ClassName", "ViewModelForwarding")
public object ComposableSingletonsSDUiAccountBalanceKt {
    /**
     * The padded VerticalList of five balance rows from ComposableSingletonsSDUiAccountBalanceKt1.
     */
    internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(
        key = -1216277681,
        tracked = false,
        block = ComposableSingletonsSDUiAccountBalanceKt1,
    ) as @Composable () -> Unit
    /**
     * Wraps lambda_1 in a Surface through ComposableSingletonsSDUiAccountBalanceKt2.
     */
    internal val lambda_2: @Composable () -> Unit = composableLambdaInstance(
        key = 2110412676,
        tracked = false,
        block = ComposableSingletonsSDUiAccountBalanceKt2,
    ) as @Composable () -> Unit
}
