/*
 * Shows a full-width linear progress bar at the top of a column while the transaction-details
 * state reports progressive loading, fading it in and out as that flag changes.
 */
package me.greenlight.activity.details

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

@Composable
internal fun ProgressiveLoadingContent(
  scope: ColumnScope,
  state: State<TransactionDetailsViewModel.State>
) {
  // Reading state.value here makes this composable recompose whenever the state changes.
  val isProgressivelyLoading = state.value.isProgressivelyLoading()
  scope.AnimatedVisibility(
    visible = isProgressivelyLoading,
    enter = fadeIn(),
    exit = fadeOut(),
    content = { LinearProgressIndicator(modifier = Modifier.fillMaxWidth()) }
  )
}
