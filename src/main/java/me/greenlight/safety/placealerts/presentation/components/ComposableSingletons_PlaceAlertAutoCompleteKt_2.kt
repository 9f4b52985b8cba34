package me.greenlight.safety.placealerts.presentation.components

import androidx.compose.runtime.Composable

/**
 * Shows UseCurrentLocation with a tap handler that does nothing.
 */
internal val `ComposableSingletons$PlaceAlertAutoCompleteKt`.lambda_2: @Composable () -> Unit
  get() = {
    UseCurrentLocation(onTap = {})
  }
