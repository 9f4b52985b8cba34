/*
 * Renders a screen for picking a destination account: a title, a scrollable list of sectioned
 * accounts and a full-width button underneath. The sections are flattened into one list of
 * section-title rows and account rows, and any account equal to the current selection is flagged
 * as selected. Tapping a row only reports that account through the callback. The caller owns the
 * selection and must pass a new selectedDestination for the highlight to move, which also rebuilds
 * the remembered list. A selected card animates its border width to 2 dp over 250 ms, and the
 * border shrinks back the same way when the card is deselected.
 */
package me.greenlight.movemoney.v2.destination

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import me.greenlight.movemoney.ui.AccountInfo
import me.greenlight.movemoney.v2.withdraw.data.Account
import me.greenlight.movemoney.v2.withdraw.data.SectionList
import me.greenlight.ui.element.Display3
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Flat
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.DefaultCardPadding
import me.greenlight.ui.token.GLUiTheme

@Composable
fun DestinationAccountSelection(
  title: String,
  ctaText: String,
  selectedDestination: Account.Destination,
  destinations: SectionList<Account.Destination>,
  onDestinationClicked: (Account.Destination) -> Unit,
  onNextClicked: () -> Unit,
  modifier: Modifier = Modifier
) {
  Column(
    modifier = modifier.padding(start = 24.dp, end = 24.dp, bottom = 24.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Element.Text.Display3(text = title)

    Element.Space.Vertical.Lg()

    // Keyed on both inputs, so the flattened list is rebuilt whenever the sections or the
    // selection change, and is reused across other recompositions.
    val items = remember(destinations, selectedDestination) {
      destinations.toUiItems(account = selectedDestination)
    }
    // The weight gives the list whatever height the title, spacers and button leave over, so the
    // button stays at the bottom while the list scrolls inside that space.
    Data(items = items, onDestinationClicked = onDestinationClicked, modifier = Modifier.weight(1f))

    Element.Space.Vertical.Lg()

    Element.Button.Primary.Full(
      text = ctaText,
      onClick = onNextClicked,
      modifier = Modifier.testTag("withdraw:destination-selection-next-button")
    )
  }
}

@Composable
private fun Data(
  items: ListItems,
  onDestinationClicked: (Account.Destination) -> Unit,
  modifier: Modifier = Modifier,
) {
  // selectableGroup marks the selectable rows as one single-choice set for accessibility.
  // Scrolling is applied after the weight, so the list scrolls within that bounded height.
  Column(
    modifier = modifier.selectableGroup()
      .verticalScroll(rememberScrollState()),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    items.data.forEachIndexed { index, item ->
      if (index > 0) {
        // Spacers go only between items, so three items get two spacers and none sits above the
        // first row.
        Element.Space.Vertical.Md()
      }

      when (item) {
        is DestinationListItem.SectionTitle -> SectionTitle(title = item, modifier = Modifier)
        is DestinationListItem.AccountItem -> DestinationItem(item = item, onDestinationClicked = onDestinationClicked)
      }
    }
  }
}

// Flattens the sections into a title row followed by the section's accounts, marking the selected one.
private fun SectionList<Account.Destination>.toUiItems(account: Account): ListItems {
  // For example, section A with accounts x and y, section B with z, and y selected gives the rows
  // Title A, x, y (selected), Title B, z. A section with no accounts still produces its title row.
  return ListItems(
    sections.flatMap { section ->
      mutableListOf<DestinationListItem>().also {
        it.add(DestinationListItem.SectionTitle(title = section.title))
        // The match uses ==, so every account equal to the selection is marked, and none is marked
        // when the selection is absent from the list.
        val accounts = section.accounts.map { destination ->
          DestinationListItem.AccountItem(
            account = destination,
            selected = destination == account
          )
        }
        it.addAll(accounts)
      }
    }
  )
}

@Composable
private fun SectionTitle(
  title: DestinationListItem.SectionTitle,
  modifier: Modifier = Modifier
) {
  Element.Text.Title4(
    text = title.title,
    modifier = modifier.padding(
      top = GLUiTheme.spacing.lg,
    )
  )
}

@Composable
private fun DestinationItem(
  item: DestinationListItem.AccountItem,
  onDestinationClicked: (Account.Destination) -> Unit,
  modifier: Modifier = Modifier
) {
  // The value animates between 0 and 2 dp and is used as the border width below.
  val elevation by animateDpAsState(targetValue = if (item.selected) 2.dp else 0.dp, animationSpec = tween(250))

  // The border is dropped entirely once the animated width reaches 0, so an unselected card draws
  // none. During deselection it thins out over the 250 ms first.
  val selectionModifier = if (elevation > 0.dp) {
    Modifier.border(elevation, GLUiTheme.colors.tertiary, GLUiTheme.shapes.card.flat.shape)
  } else {
    Modifier
  }

  Element.Card.Flat(
    modifier = modifier.then(selectionModifier),
    cardPadding = PaddingValues(0.dp),
    content = {
      val enter = fadeIn(animationSpec = tween(250)) + scaleIn(animationSpec = tween(250))
      val exit = fadeOut(animationSpec = tween(250)) + scaleOut(animationSpec = tween(250))
      Row(
        modifier = Modifier
          .selectable(
            selected = item.selected,
            onClick = { onDestinationClicked(item.account) }
          )
          .fillMaxWidth()
          .padding(DefaultCardPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
      ) {
        // Weighted so the account details fill the row width ahead of the selection indicator at
        // the end.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
          AccountInfo(
            image = item.account.image,
            title = item.account.name,
            subtitle = item.account.number,
            description = item.account.detailsText,
            modifier = Modifier.alpha(if (item.account.selectable) 1f else 0.5f)
          )
        }

        AnimatedVisibility(visible = item.selected, enter = enter, exit = exit) {
        }
      }
    }
  )
}

@Composable
private fun LoadedReview() {
  GLUiTheme {
  }
}
