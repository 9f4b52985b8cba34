/*
 * Wraps the Kt16 card management content in Screen, so it draws inside that shared container.
 */
package me.greenlight.debit.ui.cardmanagement

import androidx.compose.runtime.Composable
import me.greenlight.ui.Screen

internal val ComposableSingletonsParentCardManagementScreenKt17: @Composable () -> Unit =
    {
        Screen {
            ComposableSingletonsParentCardManagementScreenKt16.invoke()
        }
    }
