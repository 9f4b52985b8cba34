package me.greenlight.learn.ui.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import me.greenlight.learn.R
import me.greenlight.learn.glui.LearnComponent
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Flat
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Small
import me.greenlight.ui.token.GLUiTheme

// Draws the summary section with its stat sheet card: the child's level and
// the number of completed lessons.
@Composable
private fun SummarySection(
    modifier: Modifier = Modifier,
    childLevel: Int,
    childCompletedLessonCount: Int
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        Element.Space.Vertical.Lg()

        // The zero PaddingValues is passed by position, so it binds to whichever parameter follows
        // modifier in Card.Flat.
        Element.Card.Flat(
            modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md),
            PaddingValues(0.dp)
        ) {
            // The level goes into a formatted string resource as text, while the lesson count is
            // shown as its raw toString() with no resource formatting.
            LearnComponent.statSheet(
                imageUrl = "https://assets.example/learn/marketing_image.png",
                stat1Label = stringResource(R.string.learn_dashboard_stat_sheet_stat1_label),
                stat1Value = stringResource(R.string.learn_dashboard_stat_sheet_stat1_value, childLevel.toString()),
                stat2Label = stringResource(R.string.learn_dashboard_stat_sheet_stat2_label),
                stat2Value = childCompletedLessonCount.toString(),
            )
        }
    }
}

// Draws the empty section with its invite and trial buttons.
@Composable
private fun EmptySection(
    modifier: Modifier = Modifier,
    childName: String,
    onInviteClick: () -> Unit,
    onTrialClick: () -> Unit
) {
    // fillMaxWidth matters here because the buttons center themselves within the column's width.
    // Without it, the column would shrink to the wider button and the narrower one would center
    // only against that.
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        Element.Space.Vertical.Lg()
        // align is a ColumnScope modifier, so this button must stay a direct child of the Column.
        Element.Button.Primary.Small(
            text = stringResource(R.string.learn_dashboard_button_invite, childName),
            onClick = onInviteClick,
            leadingIcon = Icon.Send,
            modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md)
                .align(Alignment.CenterHorizontally)
        )
        Element.Space.Vertical.Md()
        Element.Button.Tertiary.Small(
            text = stringResource(R.string.learn_dashboard_button_trial),
            onClick = onTrialClick,
            leadingIcon = Icon.Gaming,
            modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md)
                .align(Alignment.CenterHorizontally)
        )
    }
}
