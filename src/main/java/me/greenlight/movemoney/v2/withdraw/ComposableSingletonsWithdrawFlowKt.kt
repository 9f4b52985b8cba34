/*
 * Holds one shared composable lambda that shows Loading filling all available space; getLambda_1
 * returns the lambda_1 field, so every caller gets the same stored instance.
 */
package me.greenlight.movemoney.v2.withdraw

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

@Suppress("TestFunctionName")
object `ComposableSingletons$WithdrawFlowKt` {
    @JvmField
    var lambda_1: @Composable() (() -> Unit) = composableLambdaInstance(851100885, false) @Composable { Loading(Modifier.fillMaxSize())
    } as @Composable() (() -> Unit)
    internal fun getLambda_1(): @Composable() (() -> Unit) {
        return lambda_1
    }
}
