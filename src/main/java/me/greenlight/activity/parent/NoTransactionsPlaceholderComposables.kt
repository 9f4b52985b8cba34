/*
 * Holds four composable lambdas: two draw the no-transactions placeholder with a button handler
 * that does nothing, and two wrap each of those in Screen.
 */
package me.greenlight.activity.parent

import androidx.compose.runtime.Composable
import me.greenlight.ui.Screen

internal object NoTransactionsPlaceholderComposables {
    internal val lambda1: @Composable
    () -> Unit = {
        NoTransactionsPlaceholder(onButtonClick = {},)
    }

    internal val lambda2: @Composable
    () -> Unit = {
        Screen(content = lambda1)
    }

    internal val lambda3: @Composable
    () -> Unit = {
        NoTransactionsPlaceholder(onButtonClick = {},)
    }

    internal val lambda4: @Composable
    () -> Unit = {
        Screen(content = lambda3)
    }
}
