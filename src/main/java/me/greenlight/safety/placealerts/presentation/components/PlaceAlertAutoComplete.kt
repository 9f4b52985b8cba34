/*
 * Renders the place-alert address search UI in Compose: a search text field and a list of
 * suggestions whose content depends on the current query.
 * PlaceAlertsAutocompleteSuggestionsSection reads the view state and picks what to show. With an
 * empty query it shows a current-location button plus up to five recent visits and up to five
 * recent alerts; with a query at least minLength long it shows every autocomplete address. Both
 * paths draw AddressCard rows through ShowAddressCards, which sends taps either to an address
 * callback or to the place alert at the same index. The rest are previews and their sample data.
 */
package me.greenlight.safety.placealerts.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.safety.placealerts.R
import me.greenlight.safety.placealerts.data.PlaceAlert
import me.greenlight.safety.placealerts.mapper.asAutocompleteAddress
import me.greenlight.safety.placealerts.presentation.autocomplete.AutocompleteAddress
import me.greenlight.safety.placealerts.presentation.autocomplete.PlaceAlertsAutocompleteViewState
import me.greenlight.ui.component.Basic
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Horizontal
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.LocalContentColor
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Sm
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.token.greenlightDarkColors

/**
 * The field is controlled by the caller: it shows text and only forwards each edit through
 * onValueChanged, so what it displays changes only when the caller passes new text back. minLength
 * decides when the loading spinner may replace the clear button.
 */
@Composable
fun AutoCompleteSearchBar(
    text: String,
    onValueChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    onCrossButtonClicked: () -> Unit = {},
    isScreenLoading: Boolean = false,
    minLength: Int
) {
    Component.TextField.Basic(
        value = text,
        onValueChange = { onValueChanged(it) },
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = GLUiTheme.spacing.md)
            .background(GLUiTheme.colors.primarySurface),
        placeholder = stringResource(R.string.autocomplete_search_placeholder),
        keyboardOptions = KeyboardOptions.Default,
        trailingIcon = {
            if (text.isNotBlank()) {
                // The spinner replaces the clear button only once the query is long enough to be searched
                if (isScreenLoading && text.length !in 1 until minLength) {
                    // Because text is not blank, its length is at least 1, so the check reduces to
                    // length >= minLength. With minLength 3 while loading, "ab" (length 2, inside
                    // 1..2) keeps the clear button and "abc" shows the spinner. With minLength 1
                    // or less the range is empty, so the spinner shows whenever loading.
                    Icon.Loading.Xs(tint = GLUiTheme.colors.onPrimarySurfaceSubdued)
                } else {
                    // A tap only calls onCrossButtonClicked; clearing the text is up to the
                    // caller, which must pass an empty text back.
                    Icon.XCircleFilled.Xs(
                        modifier = Modifier.clickable(
                            onClick = onCrossButtonClicked
                        ),
                        tint = GLUiTheme.colors.onPrimarySurfaceSubdued
                    )
                }
            }
        }
    )
}

/**
 * Picks a layout by whether the address has a name. Without one, it shows the label and formatted
 * address as a title and subtitle. With one, it adds a "Name: …" description line. Title and
 * description are cut to one line with an ellipsis.
 */
@Composable
internal fun AddressCard(
    address: AutocompleteAddress,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (address.name == null) {
            Pattern.Content.Base.Detail.Sm(
                title = address.addressLabel,
                subtitle = address.formattedAddress,
                titleMaxLines = 1,
                subtitleMaxLines = 1,
                titleOverflow = TextOverflow.Ellipsis,
                subtitleOverflow = TextOverflow.Ellipsis,
                modifier = modifier.padding(GLUiTheme.spacing.md)
            )
        } else {
            Pattern.Content.Base.Description.Sm(
                title = address.addressLabel,
                subtitle = address.formattedAddress,
                description = "Name: ${address.name}",
                titleMaxLines = 1,
                descriptionMaxLines = 1,
                titleOverflow = TextOverflow.Ellipsis,
                descriptionOverflow = TextOverflow.Ellipsis,
                modifier = modifier.padding(GLUiTheme.spacing.md)
            )
        }
    }
}

@Composable
fun PlaceAlertsAutocompleteSuggestionsSection(
    autocompleteAddresses: List<AutocompleteAddress>,
    modifier: Modifier = Modifier,
    onRecentAlertClicked: (PlaceAlert) -> Unit = {},
    onAddressClicked: (AutocompleteAddress) -> Unit = {},
    onUserCurrentLocationClicked: () -> Unit = {},
    state: PlaceAlertsAutocompleteViewState,
    minLength: Int
) {
    // Everything shown is derived from the state at each recomposition; the query alone selects
    // the branch below.
    val isUserQueryEmpty = state.userQuery.isEmpty()
    val recentAlerts = state.recentAlerts
    val recentVisits = state.recentVisits
    val showEmptyState = state.isLoading.not()

    LazyColumn(modifier) {
        when {
            // The empty-query branch is checked first, so an empty query never reaches the length
            // check, even when minLength is 0.
            isUserQueryEmpty -> {
                item {
                    UseCurrentLocation(onUserCurrentLocationClicked)
                }
                if (recentVisits.isNotEmpty()) {
                    item {
                        // No recentAlerts list is passed here, so a tap on a recent visit yields
                        // its converted AutocompleteAddress through onAddressClicked.
                        ShowRecentSection(
                            list = recentVisits.map { it.asAutocompleteAddress() },
                            title = stringResource(R.string.recent_visits),
                            onAddressClicked = onAddressClicked
                        )
                    }
                }
                if (recentAlerts.isNotEmpty()) {
                    item {
                        // The same alerts are passed both mapped and as originals, so
                        // ShowAddressCards can resolve a tap by index back to the original
                        // PlaceAlert.
                        ShowRecentSection(
                            list = recentAlerts.map { it.asAutocompleteAddress() },
                            title = stringResource(R.string.recent_alerts),
                            recentAlerts = recentAlerts,
                            onPlaceAlertClicked = onRecentAlertClicked
                        )
                    }
                }
            }

            // Queries shorter than minLength match neither branch. With minLength 3, "ab" shows no
            // suggestions, only the trailing spacer.
            state.userQuery.length >= minLength -> {
                item {
                    // The limit is the list size, so search results are not capped, unlike the
                    // five-item recent sections.
                    ShowAddressCards(
                        list = autocompleteAddresses,
                        limit = autocompleteAddresses.size,
                        onAddressClicked = onAddressClicked
                    )
                }
            }
        }
        // The bottom spacer is added in every case, including when no branch matched.
        item { Spacer(Modifier.height(16.dp)) }
    }
}

@Composable
internal fun UseCurrentLocation(
    onUserCurrentLocationClicked: () -> Unit, modifier: Modifier = Modifier
) {
    // A full-width tertiary button whose tap is forwarded unchanged to
    // onUserCurrentLocationClicked.
    Element.Button.Tertiary.Full(
        text = stringResource(R.string.use_current_location),
        onClick = onUserCurrentLocationClicked,
        modifier = modifier,
        icon = Icon.FindLocation
    )
}

/**
 * Draws a padded title in the subdued content color, then at most five cards. Passing recentAlerts
 * switches the card taps from onAddressClicked to onPlaceAlertClicked.
 */
@Composable
internal fun ShowRecentSection(
    list: List<AutocompleteAddress>,
    title: String,
    recentAlerts: List<PlaceAlert>? = null,
    onAddressClicked: (AutocompleteAddress) -> Unit = {},
    onPlaceAlertClicked: (PlaceAlert) -> Unit = {},
) {
    CompositionLocalProvider(LocalContentColor provides GLUiTheme.colors.onScreenSurfaceSubdued) {
        Element.Text.Body2(
            text = title,
            Modifier.padding(
                start = GLUiTheme.spacing.md,
                top = GLUiTheme.spacing.md,
                end = GLUiTheme.spacing.md
            )
        )
    }
    // The fixed limit of 5 caps each recent section, whatever the list length.
    ShowAddressCards(
        list = list,
        limit = 5,
        onAddressClicked = onAddressClicked,
        onPlaceAlertClicked = onPlaceAlertClicked,
        recentAlerts = recentAlerts
    )
}

/**
 * The whole group is one Column, so inside the LazyColumn it forms a single item rather than one
 * lazy item per card.
 */
@Composable
internal fun ShowAddressCards(
    list: List<AutocompleteAddress>,
    limit: Int,
    onAddressClicked: (AutocompleteAddress) -> Unit = {},
    onPlaceAlertClicked: (PlaceAlert) -> Unit = {},
    recentAlerts: List<PlaceAlert>? = null
) {
    Column(
        modifier = Modifier.background(
            color = GLUiTheme.colors.screenSurface
        ), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // The card count is the smaller of the limit and the list length. A list of 7 with limit 5
        // gives 5 cards and 4 dividers. An empty list draws nothing.
        val size = minOf(limit, list.size)
        for (i in 0 until size) {
            // A null recentAlerts means address mode; any non-null list, even an empty one, means
            // alert mode.
            if (recentAlerts == null) {
                AddressCard(
                    list[i],
                    Modifier
                        .fillMaxWidth()
                        .clickable {
                            onAddressClicked(list[i])
                        }
                )
            } else {
                AddressCard(
                    list[i],
                    Modifier
                        .fillMaxWidth()
                        .clickable {
                            // In alert mode the tap indexes recentAlerts with the card's position,
                            // so recentAlerts must hold at least as many entries as are drawn, in
                            // the same order as list.
                            onPlaceAlertClicked(recentAlerts[i])
                        }
                )
            }
            // Dividers go only between cards, never after the last one.
            if (i != size - 1)
                Element.Line.Horizontal(
                    modifier = Modifier.padding(start = GLUiTheme.spacing.md)
                )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun UseCurrentLocationPreview() {
    GLUiTheme {
        UseCurrentLocation(onUserCurrentLocationClicked = {})
    }
}

/**
 * Five fixed sample addresses that feed the recent-section preview.
 */
fun addressList() = listOf(
    AutocompleteAddress(
        10.0,
        20.0,
        "15th Avenue Bar & Grill",
        "1522 NE Alberta St. Portland, OR 97211",
        "15th Avenue Bar & Grill"
    ),
    AutocompleteAddress(
        30.0,
        40.0,
        "1516 NE Bryant St.",
        "Portland, OR 97211",
        "1516 NE Bryant St."
    ),
    AutocompleteAddress(
        50.0,
        60.0,
        "1530 NW Hanover St. ",
        "Portland, OR 97214",
        "1530 NW Hanover St. "
    ),
    AutocompleteAddress(
        70.0,
        80.0,
        "Heart Coffee Roasters",
        "Portland, OR 97211",
        "Heart Coffee Roasters"
    ),
    AutocompleteAddress(
        90.0,
        100.0,
        "Heathman Hotel",
        "Portland, OR 97214",
        "Heathman Hotel"
    )
)

@Preview(showBackground = true)
@Composable
private fun PlaceAlertsAutocompleteRecentSectionPreview() {
    GLUiTheme {
        // No recentAlerts list is passed, so the preview runs in address mode and shows the first
        // five entries with four dividers.
        ShowRecentSection(addressList(), "Recent Alerts")
    }
}

@Preview(showBackground = true)
@Composable
private fun AddressCardPreview() {
    GLUiTheme {
        // The arguments are passed by position, so which one is shown as title or subtitle follows
        // the constructor's parameter order.
        AddressCard(
            AutocompleteAddress(
                10.0,
                20.0,
                "1522 NE Alberta St, Portland, OR 97211, USA",
                "1522 NE Alberta St",
                "Portland, OR 97211, USA"
            )
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun AutoCompleteSearchBarWithTextPreview() {
    GLUiTheme {
        // The text is 15 characters, which is past minLength 2. Since the field is not loading,
        // this preview shows the clear button.
        AutoCompleteSearchBar(
            text = "123 Main Street",
            onValueChanged = {},
            isScreenLoading = false,
            minLength = 2
        )
    }
}

@Preview(showBackground = true, name = "AutoComplete Search Bar Dark Preview")
@Composable
private fun AutoCompleteSearchBarDarkPreview() {
    // Same input as the light preview, but rendered with greenlightDarkColors so the surface and
    // icon tints can be checked in the dark theme.
    GLUiTheme(colors = greenlightDarkColors()) {
        AutoCompleteSearchBar(
            text = "123 Main Street",
            onValueChanged = {},
            isScreenLoading = false,
            minLength = 2
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun AutoCompleteSearchBarPreview() {
    GLUiTheme {
        AutoCompleteSearchBar(
            text = "123 Main Street",
            onValueChanged = {},
            isScreenLoading = false,
            minLength = 2
        )
    }
}
