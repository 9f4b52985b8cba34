/*
 * Card information composables: a loading placeholder of shimmering empty text bars, a populated
 * block showing title, subtitle and last-used text, and an animated lost-or-stolen notice placed
 * inside that block. The placeholder and the block share the same horizontal padding, spacing and
 * start alignment, so they occupy the same frame. The notice takes the caller's ColumnScope
 * because AnimatedVisibility's column overload and align are scope extensions. Previews wrap
 * everything in GLUiTheme, which supplies the spacing tokens the layouts read.
 */
package me.greenlight.debit.ui.cardmanagement.views

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Body3
import me.greenlight.ui.element.Description
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Title3
import me.greenlight.ui.element.shimmer
import me.greenlight.ui.token.GLUiTheme

@Composable
fun CardInfoLoading(
  modifier: Modifier = Modifier
) {
  Column(
    modifier = modifier
      .padding(horizontal = GLUiTheme.spacing.md)
      .fillMaxWidth(),
    verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.xs),
    horizontalAlignment = Alignment.Start
  ) {
    // Empty text at widths of 80%, 45% and 65% gives bars of staggered lengths, while each bar's
    // height follows the text style of the matching row in CardInfoBlock.
    Element.Text.Title3(
      text = "",
      modifier = modifier
        .fillMaxWidth(0.8f)
        .shimmer()
    )
    Element.Text.Body2(
      text = "",
      modifier = modifier
        .fillMaxWidth(0.45f)
        .shimmer()
    )
    Element.Text.Description(
      text = "",
      modifier = modifier
        .fillMaxWidth(0.65f)
        .shimmer()
    )
  }
}

@Composable
fun CardInfoBlock(
  modifier: Modifier = Modifier,
  isReportedLostOrStolen: Boolean = false,
  title: String,
  subtitle: String,
  lastUsedDate: String
) {
  Column(
    modifier = modifier
      .padding(horizontal = GLUiTheme.spacing.md)
      .fillMaxWidth(),
    verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.xs),
    horizontalAlignment = Alignment.Start
  ) {
    Element.Text.Title3(
      text = title,
      modifier = modifier
    )
    Element.Text.Body2(
      text = subtitle,
      modifier = modifier
    )
    Element.Text.Description(
      text = lastUsedDate,
      modifier = modifier
    )
    // Passing this Column's scope lets the notice animate and align inside it; when the flag is
    // false, the notice takes no space once its exit animation ends.
    ReportedLostOrStolen(isReportedLostOrStolen, Alignment.Start, this)
  }
}

@Composable
fun ReportedLostOrStolen(
  isReportedLostOrStolen: Boolean,
  alignment: Alignment.Horizontal,
  columnScope: ColumnScope
) {
  // The column-scoped overload is used, whose default transitions expand and shrink vertically
  // while fading.
  columnScope.AnimatedVisibility(
    visible = isReportedLostOrStolen,
    modifier = with(columnScope) { Modifier.align(alignment) },
    content = {
      Column {
        IconText(
          text = "Reported as lost or stolen",
          iconText = "\uD83D\uDEAB"
        )
        Element.Text.Body3(
          text = "Unlock to report as found and " +
              "reactivate your card."
        )
      }
    }
  )
}

@Preview
@Composable
private fun CardLoadingPreview() {
  GLUiTheme {
    CardInfoLoading()
  }
}

@Preview
@Composable
private fun CardPopulatedPreview() {
  GLUiTheme {
    CardInfoBlock(
      title = "Deactivated / Reported Lost/Stolen",
      subtitle = "Card info",
      lastUsedDate = "Last used 5/4/2022"
    )
  }
}

@Preview
@Composable
private fun ReportedLostOrStolenPreviews() {
  GLUiTheme {
    // Stacks the hidden and shown states, lg apart, so the notice can be compared against its
    // absence.
    Column(verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.lg)) {
      CardInfoBlock(
        isReportedLostOrStolen = false,
        title = "Deactivated / Reported Lost/Stolen",
        subtitle = "Card info",
        lastUsedDate = "Last used 5/4/2022"
      )
      CardInfoBlock(
        isReportedLostOrStolen = true,
        title = "Deactivated / Reported Lost/Stolen",
        subtitle = "Card info",
        lastUsedDate = "Last used 5/4/2022"
      )
    }
  }
}
