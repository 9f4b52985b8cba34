/*
 * Adds a body that renders one AddressCard from a fixed AutocompleteAddress.
 */
package me.greenlight.safety.placealerts.presentation.components

import androidx.compose.runtime.Composable
import me.greenlight.safety.placealerts.presentation.autocomplete.AutocompleteAddress

/**
 * The sample uses coordinates 10.0 and 20.0, and formattedAddress and primaryText carry the same
 * string.
 */
internal val ComposableSingletonsPlaceAlertAutoCompleteKt.lambda_4: @Composable () -> Unit
  get() = {
    AddressCard(
      address = AutocompleteAddress(
        latitude = 10.0,
        longitude = 20.0,
        formattedAddress = "15th Avenue Bar & Grill",
        streetAddress = "1522 NE Alberta St. Portland, OR 97211",
        primaryText = "15th Avenue Bar & Grill",
        secondaryText = "Alex's Work"
      )
    )
  }
