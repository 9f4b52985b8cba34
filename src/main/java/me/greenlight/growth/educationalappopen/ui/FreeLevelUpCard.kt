/*
 * Shows the free level-up entry as a clickable outlined card, with an illustration next to a title
 * and subtitle stacked in a column. The caller supplies the click handler, both strings and the
 * modifier, and the modifier is applied only to the outer card. Two private previews, left out of
 * the coverage report, render the card inside the theme with fixed sample text.
 */
package me.greenlight.growth.educationalappopen.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import me.greenlight.growth.educationalappopen.R
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.LocalContentColor
import me.greenlight.ui.element.Outlined
import me.greenlight.ui.element.Title4
import me.greenlight.ui.token.GLUiTheme

@Composable
public fun FreeLevelUpCard(
  cardOnClick: () -> Unit,
  levelUpFreeEntryTitle: String,
  levelUpFreeEntrySubtitle: String,
  modifier: Modifier
) {
  // The whole card surface is the click target, so taps on the image or the text all call
  // cardOnClick.
  Element.Card.Outlined(
    modifier = modifier,
    onClick = cardOnClick
  ) {
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
      Image(
        painter = painterResource(id = R.drawable.illustration_level_up),
        contentDescription = stringResource(R.string.growth_educationalappopen_level_up_card_content_description)
      )
      // fillMaxWidth lets the text column take the row width left over after the image, and the sm
      // padding keeps the text away from both the image and the card edge.
      Column(
        modifier = Modifier
          .fillMaxWidth()
          .padding(horizontal = GLUiTheme.spacing.sm),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        // Providing onSecondary once through the composition local sets the content color for both
        // text lines below.
        CompositionLocalProvider(LocalContentColor provides GLUiTheme.colors.onSecondary) {
          Element.Text.Title4(text = levelUpFreeEntryTitle, overflow = TextOverflow.Ellipsis)
          Element.Text.Body2(text = levelUpFreeEntrySubtitle, overflow = TextOverflow.Ellipsis)
        }
      }
    }
  }
}

@Composable
@ExcludeFromGeneratedCoverageReport
private fun FreeLevelUpCardPreview() {
  // Wrapping in GLUiTheme gives the card the spacing and color tokens it reads.
  GLUiTheme {
    FreeLevelUpCard(
      cardOnClick = { },
      levelUpFreeEntryTitle = "Level up",
      levelUpFreeEntrySubtitle = "Continue advanced course on how to track your finances",
      modifier = Modifier,
    )
  }
}

@Composable
@ExcludeFromGeneratedCoverageReport
private fun FreeLevelUpCardLoadingPreview() {
  GLUiTheme {
    FreeLevelUpCard(
      cardOnClick = { },
      levelUpFreeEntryTitle = "Level up",
      levelUpFreeEntrySubtitle = "Continue advanced course on how to track your finances",
      modifier = Modifier,
    )
  }
}
