package me.greenlight.ssg.save.goal.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Display2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Flat
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title4
import me.greenlight.ui.token.GLUiTheme

@Composable
internal fun GeneralSavingsHeader(
    iconName: String,
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Element.Card.Flat {
            Icon
                .byName(name = iconName)
                .Sm(tint = GLUiTheme.colors.onPrimarySurfaceSubdued)
        }

        Element.Space.Vertical.Md()

        Element.Text.Title4(
            text = title
        )

        Element.Space.Vertical.Sm()

        // Both headers tag the subtitle "GoalDetails:balance", so UI tests find the balance the
        // same way in either header. Keep the tag string identical in both.
        Element.Text.Display2(
            text = subtitle,
            modifier = Modifier.testTag("GoalDetails:balance")
        )
    }
}
/**
 * Goal variant of GeneralSavingsHeader: a progress indicator replaces the icon card, and a
 * description follows the balance.
 */
@Composable
internal fun CustomSavingGoalHeader(
    progress: Int,
    title: String,
    subtitle: String,
    description: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // progress is passed on unchecked, so any range rule is up to GoalProgress.
        GoalProgress(progress = progress)

        Element.Space.Vertical.Md()

        Element.Text.Title4(
            text = title
        )

        Element.Space.Vertical.Sm()

        Element.Text.Display2(
            text = subtitle,
            modifier = Modifier.testTag("GoalDetails:balance")
        )

        Element.Text.Body1(
            text = description
        )
    }
}
