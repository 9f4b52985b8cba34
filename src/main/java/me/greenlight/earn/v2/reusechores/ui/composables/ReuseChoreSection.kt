/*
 * Renders one section of reusable chores: an optional title, the section's chore list, and a
 * button to view all chores when the section reports more. Clicks go out through callbacks, so the
 * caller handles selection and navigation.
 */
package me.greenlight.earn.v2.reusechores.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.earn.v2.reusechores.data.model.ReuseChoreModel
import me.greenlight.earn.v2.reusechores.data.model.ReuseChoresSection
import me.greenlight.ui.component.SectionTitle
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Md
import me.greenlight.ui.token.GLUiTheme

private const val choreName = "[Chore Name]"
private const val choreDescription = "[Chore description that is really long and task]"

@ExcludeFromGeneratedCoverageReport("Composables")
@Composable
fun ReuseChoreSectionItem(
  section: ReuseChoresSection,
  onViewAllClick: () -> Unit,
  onItemClick: (ReuseChoreModel) -> Unit,
  modifier: Modifier = Modifier,
) {
  // Width is capped at 504dp before filling, so on wide screens the title column is never wider
  // than 504dp.
  Column(
    modifier = modifier
      .widthIn(max = 504.dp)
      .fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // A null, empty or whitespace-only title drops the title and both spacers around it.
    if (!section.title.isNullOrBlank()) {
      Element.Space.Vertical.Md()
      SectionTitle(section.title)
      Element.Space.Vertical.Md()
    }
  }
  // This sits after the Column closes, so the list, spacer and button are laid out by the caller's
  // parent, and the caller's modifier is applied here again.
  ReuseChoreList(
    items = section.chores,
    onClick = onItemClick,
    modifier = modifier
  )
  Element.Space.Vertical.Md()
  // The spacer above is always emitted, but the button appears only when hasMoreChores is true.
  if (section.hasMoreChores) {
    Element.Button.Outlined.Full(
      text = "View all recent chores",
      onClick = onViewAllClick
    )
  }
}

@Preview
@Composable
private fun ReuseChoreRecentChoresPreview() {
  GLUiTheme {
  }
}

@Preview
@ExcludeFromGeneratedCoverageReport("Composables")
@Composable
private fun ReuseChoreSuggestChoresPreview() {
  GLUiTheme {
  }
}
