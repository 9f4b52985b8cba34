/*
 * Adds a body that renders the suggestions section from addressList(), with a default
 * PlaceAlertsAutocompleteViewState and maxSuggestions set to 2.
 */
package me.greenlight.safety.placealerts.presentation.components

import androidx.compose.runtime.Composable
import me.greenlight.safety.placealerts.presentation.autocomplete.PlaceAlertsAutocompleteViewState

internal val ComposableSingletonsPlaceAlertAutoCompleteKt.lambda_3: @Composable () -> Unit
  get() = {
    PlaceAlertsAutocompleteSuggestionsSection(
      addressList(),
      viewState = PlaceAlertsAutocompleteViewState(),
      maxSuggestions = 2
    )
  }
