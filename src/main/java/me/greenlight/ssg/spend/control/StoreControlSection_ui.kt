/*
 * Renders a card of store controls: a headline followed by one row per StoreControl, each pairing
 * its title with a toggle. The composable keeps no state of its own. Each toggle shows
 * storeControl.enabled and reports a flip through onControlStateChange with the control and the
 * new value. The caller must supply an updated list for the change to appear.
 */
package me.greenlight.ssg.spend.control

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Secondary
import me.greenlight.ui.element.Toggle
import me.greenlight.ui.element.DefaultCardPadding
import me.greenlight.ui.pattern.Md
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.token.GLUiTheme

@Composable
fun StoreControlsSection(title: String, storeControls: List<StoreControl>, modifier: Modifier = Modifier, onControlStateChange: (StoreControl, Boolean) -> Unit) {
    // Card padding is DefaultCardPadding on the start, top and end, but only GLUiTheme.spacing.xs
    // at the bottom.
    Element.Card.Secondary(
        modifier = modifier,
        cardPadding = PaddingValues(start = DefaultCardPadding, top = DefaultCardPadding, end = DefaultCardPadding, bottom = GLUiTheme.spacing.xs)
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Pattern.Headline.Base.Md(
                text = title
            )

            // Rows follow list order, and an empty list leaves only the headline. The row's
            // mergeDescendants semantics lets accessibility services treat each row's text and
            // toggle as one element.
            storeControls.forEach { storeControl ->
                Row(modifier = Modifier.semantics(mergeDescendants = true) {},
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically) {
                    // weight(1f) gives the title all the width the toggle leaves, which pushes the
                    // toggle to the row's end.
                    Element.Text.Body2(
                        text = storeControl.title,
                        modifier = Modifier.weight(1f)
                    )

                    // The lambda captures this row's storeControl, so the callback names which
                    // control changed.
                    Element.Toggle(
                        isChecked = storeControl.enabled,
                        modifier = Modifier.testTag("SpendControlDetails:pullOveragesFromSpendAnywhereToggle"),
                        onCheckedStateChange = { onControlStateChange(storeControl, it) }
                    )
                }
            }
        }
    }
}

/**
 * Two previews render at font scale 1 and 2 to check the layout under larger text.
 */
@Preview(showBackground = true, showSystemUi = true, fontScale = 1f)
@Preview(showBackground = true, showSystemUi = false, fontScale = 2f)
@Composable
private fun StoreControlsSectionPreview() {
    GLUiTheme {
        // With the no-op callback, toggles in the preview never change their shown state.
        StoreControlsSection(
            title = "Use for online or in-store purchases",
            storeControls = listOf(
                StoreControl(StoreControl.Type.PULL_OVERAGES, "Pull overages from Spend Anywhere", true),
                StoreControl(StoreControl.Type.PULL_OVERAGES, "Pull overages from Spend Anywhere", true),
                StoreControl(StoreControl.Type.PULL_OVERAGES, "Pull overages from Spend Anywhere", false),
                StoreControl(StoreControl.Type.PULL_OVERAGES, "Pull overages from Spend Anywhere", true)
            ),
            onControlStateChange = { _, _ -> }
        )
    }
}
