/*
 * Wraps the Kt3 content, with its warning notice, inside Screen for display.
 */
package me.greenlight.debit.ui.cardmanagement

import androidx.compose.runtime.Composable
import me.greenlight.ui.Screen

internal val ComposableSingletonsParentCardManagementScreenKt4: @Composable () -> Unit =
    {
        Screen {
            ComposableSingletonsParentCardManagementScreenKt3.invoke()
        }
    }
