/*
 * Keeps a single composable lambda that draws WithdrawLoadingSkeleton at full size. getLambda_1
 * returns the lambda_1 field itself, so all callers share that one instance unless the var is
 * reassigned.
 */
package me.greenlight.movemoney.v2.withdraw

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

@Suppress("TestFunctionName")
object `ComposableSingletons$WithdrawLoadingSkeletonKt` {
    @JvmField
    var lambda_1: @Composable() (() -> Unit) = composableLambdaInstance(850425727, false) @Composable {
        WithdrawLoadingSkeleton(Modifier.fillMaxSize())
    } as @Composable() (() -> Unit)
    internal fun getLambda_1(): @Composable() (() -> Unit) {
        return lambda_1
    }
}
