/*
 * Renders autocomplete address results inside a lazy list item. Every address is handed to
 * ShowAddressCards. When the caller asks for it and the list is empty, an empty-state message
 * appears after the cards.
 */
package me.greenlight.safety.placealerts.presentation.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import me.greenlight.safety.placealerts.R
import me.greenlight.safety.placealerts.presentation.autocomplete.AutocompleteAddress
import me.greenlight.ui.component.SectionEmptyState

@Composable
fun LazyItemScope.PlaceAlertsSuggestionsAddressesItem(
    autocompleteAddresses: List<AutocompleteAddress>,
    onAddressClicked: (AutocompleteAddress) -> Unit,
    showEmptyState: Boolean,
) {
    // The limit is the list's own size rather than a fixed cap. For example, 7 addresses give a
    // limit of 7.
    ShowAddressCards(
        list = autocompleteAddresses,
        limit = autocompleteAddresses.size,
        onAddressClicked = onAddressClicked,
    )

    // Both conditions must hold. An empty list shows no message unless showEmptyState is true, and
    // showEmptyState alone does nothing while results exist.
    if (showEmptyState && autocompleteAddresses.isEmpty()) {
        SectionEmptyState(
            title = stringResource(R.string.no_places_found),
            subtitle = stringResource(R.string.try_searching_again),
        )
    }
}
