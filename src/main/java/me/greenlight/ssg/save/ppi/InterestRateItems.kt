/*
 * Shows a row of equal-width outlined buttons, one per interest-rate string, and hands the tapped
 * rate back through onSelected. Each button gets a test tag built from its index, so tests can
 * find a button by its position. The preview wraps the row in GLUiTheme and feeds it the rates "1"
 * through "4".
 */
package me.greenlight.ssg.save.ppi

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList
import me.greenlight.ssg.save.testtag.SaveTestTag
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Md
import me.greenlight.ui.token.GLUiTheme

@Composable
fun InterestRateItems(
    interestRates: ImmutableList<String>,
    onSelected: (rate: String) -> Unit
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        // The label adds "%" only for display, so "2" shows as "2%" while onSelected receives "2".
        // weight(1f) gives every button the same share of the width left after the spacers, so
        // four rates get four equal buttons.
        interestRates.forEachIndexed { index, rate ->
            Element.Button.Outlined.Full(
                text = "$rate%",
                onClick = {
                    onSelected(rate)
                },
                modifier = Modifier
                    .weight(weight = 1f)
                    .testTag(tag = SaveTestTag.ParentPaidInterest.cannedRate(index = index)),
            )
            // Horizontal spacing between buttons, but not after the last one
            if (index < interestRates.lastIndex) {
                Element.Space.Horizontal.Md()
            }
        }
    }
}

@Composable
@Preview
private fun InterestRateItemsPreview() {
    GLUiTheme {
        InterestRateItems(
            interestRates = (1..4).map { it.toString() }.toPersistentList(),
            onSelected = {}
        )
    }
}
