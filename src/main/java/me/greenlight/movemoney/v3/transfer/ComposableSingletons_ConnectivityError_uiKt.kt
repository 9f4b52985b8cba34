/*
 * Holds two fixed composable lambdas: one shows ConnectivityError with no-op retry, help and close
 * handlers, and one places that inside Screen.
 */
@file:Suppress("ktlint", "detekt")

package me.greenlight.movemoney.v3.transfer

import androidx.compose.runtime.Composable
import me.greenlight.ui.Screen

internal object `ComposableSingletons$ConnectivityError_uiKt` {
    internal val lambda_1: @Composable () -> Unit = {
        ConnectivityError(
            onRetry = { },
            onGetHelp = { },
            onClose = { }
        )
    }

    internal val lambda_2: @Composable () -> Unit = {
        Screen(content = lambda_1)
    }
}
