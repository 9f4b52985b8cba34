/*
 * Wraps the loading-state sample from ComposableSingletonsParentCardManagementScreenKt7 in the
 * shared Screen container.
 */
package me.greenlight.debit.ui.cardmanagement

import androidx.compose.runtime.Composable
import me.greenlight.ui.Screen

@Composable
internal fun ComposableSingletonsParentCardManagementScreenKt8() {
  Screen { ComposableSingletonsParentCardManagementScreenKt7() }
}
