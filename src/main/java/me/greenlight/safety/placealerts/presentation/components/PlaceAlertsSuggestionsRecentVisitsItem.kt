/*
 * Shows recent visits as a titled section in a lazy list, mapping each Visit to an
 * AutocompleteAddress for display.
 */
package me.greenlight.safety.placealerts.presentation.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import me.greenlight.safety.placealerts.R
import me.greenlight.safety.placealerts.data.Visit
import me.greenlight.safety.placealerts.mapper.asAutocompleteAddress
import me.greenlight.safety.placealerts.presentation.autocomplete.AutocompleteAddress

@Composable
fun LazyItemScope.PlaceAlertsSuggestionsRecentVisitsItem(
    recentVisits: List<Visit>,
    onAddressClicked: (AutocompleteAddress) -> Unit,
) {
    // No PlaceAlert list is passed here, unlike the recent-alerts section. A click therefore comes
    // back through onAddressClicked as an AutocompleteAddress.
    ShowRecentSection(
        list = recentVisits.map { it.asAutocompleteAddress() },
        title = stringResource(R.string.recent_visits),
        onAddressClicked = onAddressClicked,
    )
}
