/*
 * Holds one shared composable lambda that draws KeypadScreen with a fixed available-amount label,
 * a "Next" button label and three no-op callbacks; getLambda_1 returns the lambda_1 field itself.
 */
package me.greenlight.movemoney.v2.withdraw

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("TestFunctionName")
object `ComposableSingletons$KeypadScreenKt` {
    @JvmField
    var lambda_1: @Composable() (() -> Unit) = composableLambdaInstance(150094767, false) @Composable {
        KeypadScreen("Available to withdraw: $40",
                "Next", {}, {}, {})
    } as @Composable() (() -> Unit)
    internal fun getLambda_1(): @Composable() (() -> Unit) {
        return lambda_1
    }
}
