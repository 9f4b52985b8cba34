/*
 * Keeps fourteen composable lambdas for the SDUiAccountBalanceKidView previews, each built once
 * when the object initializes by passing composableLambdaInstance a fixed key, tracked set to
 * false, and a block held in a sibling top-level val. All fourteen keys are distinct constants.
 * Odd-numbered fields take a ColumnScope receiver and even-numbered ones take none. The casts
 * expose each instance as that plain function type so it can fill a content slot. The traced pairs
 * share one pattern: lambda_2, lambda_4 and lambda_14 hand lambda_1, lambda_3 and lambda_13 to
 * ColorPreviewTable.Horizontal as its light content.
 */
package me.greenlight.accountsHub.components.accountbalance

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Cached composable lambdas used by the SDUiAccountBalanceKidView previews.
 */
@Suppress("PackageNaming", "ClassName", "ViewModelForwarding")
public object ComposableSingletonsSDUiAccountBalanceKidViewKt {
    /**
     * Column content built from ComposableSingletonsSDUiAccountBalanceKidViewKt1; lambda_2
     * displays it through ComposableSingletonsSDUiAccountBalanceKidViewKt7.
     */
    internal val lambda_1: @Composable ColumnScope.() -> Unit = composableLambdaInstance(
        key = 1037505595,
        tracked = false,
        block = ComposableSingletonsSDUiAccountBalanceKidViewKt1,
    ) as @Composable ColumnScope.() -> Unit
    /**
     * Places lambda_1 as the light sample of a horizontal color preview table.
     */
    internal val lambda_2: @Composable () -> Unit = composableLambdaInstance(
        key = -1050104074,
        tracked = false,
        block = ComposableSingletonsSDUiAccountBalanceKidViewKt7,
    ) as @Composable () -> Unit
    /**
     * Lists four Family Cash Card balance states in a VerticalList; lambda_4 wraps it for display.
     */
    internal val lambda_3: @Composable ColumnScope.() -> Unit = composableLambdaInstance(
        key = 2072429794,
        tracked = false,
        block = ComposableSingletonsSDUiAccountBalanceKidViewKt8,
    ) as @Composable ColumnScope.() -> Unit
    /**
     * Horizontal color preview table around lambda_3, built through
     * ComposableSingletonsSDUiAccountBalanceKidViewKt9.
     */
    internal val lambda_4: @Composable () -> Unit = composableLambdaInstance(
        key = 46670151,
        tracked = false,
        block = ComposableSingletonsSDUiAccountBalanceKidViewKt9,
    ) as @Composable () -> Unit
    internal val lambda_5: @Composable ColumnScope.() -> Unit = composableLambdaInstance(
        key = -27190900,
        tracked = false,
        block = ComposableSingletonsSDUiAccountBalanceKidViewKt10,
    ) as @Composable ColumnScope.() -> Unit
    internal val lambda_6: @Composable () -> Unit = composableLambdaInstance(
        key = 321108849,
        tracked = false,
        block = ComposableSingletonsSDUiAccountBalanceKidViewKt11,
    ) as @Composable () -> Unit
    internal val lambda_7: @Composable ColumnScope.() -> Unit = composableLambdaInstance(
        key = 1879728952,
        tracked = false,
        block = ComposableSingletonsSDUiAccountBalanceKidViewKt12,
    ) as @Composable ColumnScope.() -> Unit
    internal val lambda_8: @Composable () -> Unit = composableLambdaInstance(
        key = 1588338653,
        tracked = false,
        block = ComposableSingletonsSDUiAccountBalanceKidViewKt13,
    ) as @Composable () -> Unit
    internal val lambda_9: @Composable ColumnScope.() -> Unit = composableLambdaInstance(
        key = -1996510607,
        tracked = false,
        block = ComposableSingletonsSDUiAccountBalanceKidViewKt14,
    ) as @Composable ColumnScope.() -> Unit
    /**
     * Block numbering no longer tracks field numbering from here: lambda_10 through lambda_14 use
     * blocks 2 through 6, while lambda_2 through lambda_9 use blocks 7 through 14.
     */
    internal val lambda_10: @Composable () -> Unit = composableLambdaInstance(
        key = 1478408172,
        tracked = false,
        block = ComposableSingletonsSDUiAccountBalanceKidViewKt2,
    ) as @Composable () -> Unit
    internal val lambda_11: @Composable ColumnScope.() -> Unit = composableLambdaInstance(
        key = -1566921587,
        tracked = false,
        block = ComposableSingletonsSDUiAccountBalanceKidViewKt3,
    ) as @Composable ColumnScope.() -> Unit
    internal val lambda_12: @Composable () -> Unit = composableLambdaInstance(
        key = -1858311886,
        tracked = false,
        block = ComposableSingletonsSDUiAccountBalanceKidViewKt4,
    ) as @Composable () -> Unit
    /**
     * Column content built from ComposableSingletonsSDUiAccountBalanceKidViewKt5; lambda_14
     * displays it.
     */
    internal val lambda_13: @Composable ColumnScope.() -> Unit = composableLambdaInstance(
        key = 805337616,
        tracked = false,
        block = ComposableSingletonsSDUiAccountBalanceKidViewKt5,
    ) as @Composable ColumnScope.() -> Unit
    /**
     * Horizontal color preview table around lambda_13, built through
     * ComposableSingletonsSDUiAccountBalanceKidViewKt6.
     */
    internal val lambda_14: @Composable () -> Unit = composableLambdaInstance(
        key = 1215913013,
        tracked = false,
        block = ComposableSingletonsSDUiAccountBalanceKidViewKt6,
    ) as @Composable () -> Unit
}
