/*
 * Wraps the success-state sample from ComposableSingletonsParentCardManagementScreenKt5 in the
 * shared Screen container.
 */
package me.greenlight.debit.ui.cardmanagement

import androidx.compose.runtime.Composable
import me.greenlight.ui.Screen

@Composable
internal fun ComposableSingletonsParentCardManagementScreenKt6() {
  Screen { ComposableSingletonsParentCardManagementScreenKt5() }
}
