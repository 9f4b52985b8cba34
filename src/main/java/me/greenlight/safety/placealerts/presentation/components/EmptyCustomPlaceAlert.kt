/*
 * Builds the cards a user taps to add a home, school or work place alert. emptyPlaceAlertsList
 * creates the three PlaceLabel values, AddPlaceAlertCards stacks one AddPlaceAlertCard per label,
 * and each card passes its own label back through the shared onClicked callback. The list builder
 * reads its emojis with stringResource, so it can only run inside composition. The preview
 * functions render one card and the full list on a plain Surface, under the default GLUiTheme and
 * under dark colors.
 */
package me.greenlight.safety.placealerts.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.safety.placealerts.R
import me.greenlight.safety.placealerts.data.PlaceAlertType
import me.greenlight.safety.placealerts.data.PlaceLabel
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Secondary
import me.greenlight.ui.element.Surface
import me.greenlight.ui.element.Title4
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.token.greenlightDarkColors
import java.util.Locale

/**
 * Renders one tappable card that reports its own label on click. For placeAlertType HOME the title
 * reads emoji + " Add home". The local add cards carry no deeplink. Locale.ROOT keeps the lowercasing the
 * same on every device locale.
 */
@Composable
fun AddPlaceAlertCard(
  onClicked: (PlaceLabel) -> Unit,
  addEmptyPlaceAlert: PlaceLabel,
  modifier: Modifier = Modifier,
) {
  // The card takes the caller's modifier and adds full width and the click handler. remember is
  // keyed on both the callback and the label, so the same lambda is reused across recompositions
  // until either of them changes.
  Element.Card.Secondary(
    modifier = modifier.fillMaxWidth()
      .clickable(onClick = remember(onClicked, addEmptyPlaceAlert) { { onClicked(addEmptyPlaceAlert) } }),
  ) {
    // wrapContentHeight lets the row be as tall as its tallest child, and vertical centering lines
    // up the title with the icon.
    Row(
      Modifier.wrapContentHeight(),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // The title is built from the alert type's name, not from the label text
      Element.Text.Title4(
        text = addEmptyPlaceAlert.emoji + " " + "Add " + addEmptyPlaceAlert.placeAlertType.name.lowercase(Locale.ROOT),
      )
      // The weighted spacer takes all width left over, so the add icon sits at the trailing edge
      // however long the title is.
      Spacer(Modifier.weight(1f))
      Icon.Add.Sm(
        tint = GLUiTheme.colors.onSecondarySurface,
      )
    }
  }
}

/**
 * Renders the cards in list order with the theme's md spacing between them, and an empty list
 * gives an empty column. The caller's modifier applies only to the column.
 */
@Composable
fun AddPlaceAlertCards(
  addEmptyPlaceAlerts: List<PlaceLabel>,
  onClicked: (PlaceLabel) -> Unit,
  modifier: Modifier = Modifier,
) {
  Column(
    verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.md),
    horizontalAlignment = Alignment.Start,
    modifier = modifier,
  ) {
    // Each card gets a bare Modifier, so its width comes only from the card's own fillMaxWidth.
    addEmptyPlaceAlerts.forEach { addEmptyPlaceAlert ->
      AddPlaceAlertCard(onClicked, addEmptyPlaceAlert, Modifier)
    }
  }
}

/**
 * Returns HOME, SCHOOL and WORK in that fixed order, each with an empty deeplink. It is composable
 * only because the emojis come from string resources.
 */
@Composable
fun emptyPlaceAlertsList(): List<PlaceLabel> {
  return listOf(
    PlaceLabel(
      deeplink = "",
      emoji = stringResource(R.string.home_emoji),
      placeAlertType = PlaceAlertType.HOME,
    ),
    PlaceLabel(
      deeplink = "",
      emoji = stringResource(R.string.school_emoji),
      placeAlertType = PlaceAlertType.SCHOOL,
    ),
    PlaceLabel(
      deeplink = "",
      emoji = stringResource(R.string.work_emoji),
      placeAlertType = PlaceAlertType.WORK,
    ),
  )
}

/**
 * Renders a single HOME card on a screen-colored Surface with no GLUiTheme wrapper, unlike the
 * previews further down.
 */
@Preview
@Composable
fun AddPLaceAlertPreview() {
  Surface(
    color = GLUiTheme.colors.screenSurface,
  ) {
    AddPlaceAlertCard(
      onClicked = {},
      addEmptyPlaceAlert = PlaceLabel(
        emoji = stringResource(R.string.home_emoji),
        placeAlertType = PlaceAlertType.HOME,
        deeplink = "",
      ),
    )
  }
}

/**
 * Renders the full three-card list on the same unwrapped Surface.
 */
@Preview
@Composable
fun AddPlaceAlertsPreview() {
  Surface(
    color = GLUiTheme.colors.screenSurface,
  ) {
    AddPlaceAlertCards(
      onClicked = {},
      addEmptyPlaceAlerts = emptyPlaceAlertsList(),
    )
  }
}

@Preview
@Composable
private fun AddPlaceAlertCardPreview() {
  // Wraps the card in GLUiTheme with its default colors.
  GLUiTheme {
    AddPlaceAlertCard(
      onClicked = {},
      addEmptyPlaceAlert = PlaceLabel(
        emoji = stringResource(R.string.home_emoji),
        placeAlertType = PlaceAlertType.HOME,
        deeplink = "",
      ),
    )
  }
}

@Preview
@Composable
private fun AddPlaceAlertCardsPreview() {
  GLUiTheme {
    AddPlaceAlertCards(
      onClicked = {},
      addEmptyPlaceAlerts = emptyPlaceAlertsList(),
    )
  }
}

@Preview
@Composable
private fun AddPlaceAlertCardDarkPreview() {
  // Passes greenlightDarkColors so the card and its icon tint render in the dark palette.
  GLUiTheme(
    colors = greenlightDarkColors(),
  ) {
    AddPlaceAlertCard(
      onClicked = {},
      addEmptyPlaceAlert = PlaceLabel(
        emoji = stringResource(R.string.home_emoji),
        placeAlertType = PlaceAlertType.HOME,
        deeplink = "",
      ),
    )
  }
}

@Preview
@Composable
private fun AddPlaceAlertCardsDarkPreview() {
  GLUiTheme(
    colors = greenlightDarkColors(),
  ) {
    AddPlaceAlertCards(
      onClicked = {},
      addEmptyPlaceAlerts = emptyPlaceAlertsList(),
    )
  }
}
