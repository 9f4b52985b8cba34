/*
 * Supplies two shared composable lambdas for the no-linked-account screen. lambda_1 renders
 * NoLinkedAccountScreen with fixed copy, two no-op callbacks and a full-size modifier. lambda_2
 * wraps lambda_1 in Screen.
 */
package me.greenlight.movemoney.v2.withdraw

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import me.greenlight.ui.Screen

@Suppress("TestFunctionName")
object `ComposableSingletons$NoLinkedAccountScreenKt` {
    @JvmField
    var lambda_1: @Composable() (() -> Unit) = composableLambdaInstance(1379048249, false) @Composable {
        // The seventh argument repeats the last words of the body text before it. Both callbacks
        // are empty, so the add-account action and the link do nothing.
        NoLinkedAccountScreen("Add a linked account", "No linked accounts",
                "You can only transfer funds to linked accounts added over 30 days ago. Add an account now to be able to withdraw later.",
                "Add a linked account", "What can you do now?",
                "If you need to transfer funds to a bank account immediately, you can contact our customer service team",
                "contact our customer service team", {}, {}, Modifier.fillMaxSize())
    } as @Composable() (() -> Unit)
    @JvmField
    var lambda_2: @Composable() (() -> Unit) = composableLambdaInstance(-1838870593, false) @Composable {
        // lambda_1 is fetched here at composition time, so lambda_2 always shows the current value
        // of that var.
        Screen(content = getLambda_1())
    } as @Composable() (() -> Unit)
    internal fun getLambda_1(): @Composable() (() -> Unit) {
        return lambda_1
    }
    internal fun getLambda_2(): @Composable() (() -> Unit) {
        return lambda_2
    }
}
