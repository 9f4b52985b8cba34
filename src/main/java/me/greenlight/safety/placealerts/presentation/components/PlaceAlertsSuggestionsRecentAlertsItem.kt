/*
 * Shows recent place alerts as a titled section in a lazy list. Each alert is converted to an
 * AutocompleteAddress for display. The original alerts are also passed, so a click reports a
 * PlaceAlert.
 */
package me.greenlight.safety.placealerts.presentation.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import me.greenlight.safety.placealerts.R
import me.greenlight.safety.placealerts.data.PlaceAlert
import me.greenlight.safety.placealerts.mapper.asAutocompleteAddress

@Composable
fun LazyItemScope.PlaceAlertsSuggestionsRecentAlertsItem(
    recentAlerts: List<PlaceAlert>,
    onRecentAlertClicked: (PlaceAlert) -> Unit,
) {
    // The two lists match in order and length, because the first is mapped one-to-one from
    // recentAlerts.
    ShowRecentSection(
        list = recentAlerts.map { it.asAutocompleteAddress() },
        title = stringResource(R.string.recent_alerts),
        recentAlerts = recentAlerts,
        onPlaceAlertClicked = onRecentAlertClicked,
    )
}
