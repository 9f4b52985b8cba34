/*
 * Adds, as an extension getter, a body that shows UseCurrentLocation with a click handler that
 * does nothing.
 */
package me.greenlight.safety.placealerts.presentation.components

import androidx.compose.runtime.Composable

internal val ComposableSingletonsPlaceAlertAutoCompleteKt.lambda_2: @Composable () -> Unit
  get() = {
    UseCurrentLocation(onUserCurrentLocationClicked = {})
  }
