package me.greenlight.safety.placealerts.presentation.manage

import androidx.compose.runtime.Composable
import me.greenlight.safety.placealerts.data.PlaceAlert

// Shared composable lambdas rendering the manage place alert screen and content with sample data and no-op callbacks.
object ComposableSingletonsManagePlaceAlertFlowKt {
  /**
   * Held once in this object, so every use shares one lambda; all seven callbacks ignore input, so
   * interactions change nothing.
   */
  internal val lambda_1: @Composable () -> Unit =
      @androidx.compose.runtime.Composable
      { ManagePlaceAlertScreen(sampleViewState, {}, { _: String -> }, { _: String -> }, {}, {}, { _: PlaceAlert -> }) }
  /**
   * Renders only samplePlaceAlert; the three handlers discard their arguments.
   */
  internal val lambda_2: @Composable () -> Unit =
      @androidx.compose.runtime.Composable
      { ManagePlaceAlertContent(samplePlaceAlert, { _: String -> }, { _: String -> }, {}) }
}
