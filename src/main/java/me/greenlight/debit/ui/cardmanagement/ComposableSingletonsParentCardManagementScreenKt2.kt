/*
 * Wraps the Kt18 content, with its order status, inside Screen so it draws in that container.
 */
package me.greenlight.debit.ui.cardmanagement

import androidx.compose.runtime.Composable
import me.greenlight.ui.Screen

internal val ComposableSingletonsParentCardManagementScreenKt2: @Composable () -> Unit =
    {
        Screen {
            ComposableSingletonsParentCardManagementScreenKt18.invoke()
        }
    }
