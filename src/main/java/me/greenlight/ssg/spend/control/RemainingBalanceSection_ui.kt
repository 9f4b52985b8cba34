/*
 * Draws a remaining-balance card: the section's title and subtitle on top, then a tappable inner
 * card. The inner card looks up the option whose returnChangePolicy equals section.selectedPolicy
 * and shows that option's title next to a caret. Taps on the inner card are passed to the caller's
 * onClick; the outer card does not handle taps. The preview wraps the composable in GLUiTheme and
 * uses an empty options list.
 */
package me.greenlight.ssg.spend.control

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics

import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Flat
import me.greenlight.ui.element.Secondary
import me.greenlight.ui.element.Sm
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Sm
import me.greenlight.ui.token.GLUiTheme

@Composable
fun RemainingBalanceSection(
    section: RemainingBalanceSection,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Only the outer card gets the caller's modifier, so outside sizing or padding is not applied
    // to the inner card as well.
    Element.Card.Secondary(modifier = modifier) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Pattern.Content.Base.Detail.Sm(
                section.title,
                section.subtitle
            )
            Element.Space.Vertical.Sm()
            // The merging semantics block makes the card's children read as one accessibility
            // node, and the test tag lets UI tests find this tap target.
            Flat@ Element.Card.Flat(modifier = Modifier.fillMaxWidth().semantics(mergeDescendants = true) {  }.testTag("SpendControlDetails:remainingBalanceCta"), onClick = onClick) {
                // With no options, or none matching selectedPolicy, the card still shows and stays
                // clickable but is empty.
                if (section.options.isNotEmpty()) {
                    // The option matching the currently selected policy
                    val selectedOption = section.options.firstOrNull {
                        // If options repeat a policy, only the first match is shown, and
                        // return@Flat exits only this card's content lambda.
                        it.returnChangePolicy == section.selectedPolicy
                    } ?: return@Flat
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // weight(1f) gives the title the width the caret leaves, which keeps the
                        // caret at the row's end.
                        Pattern.Content.Base.Tldr.Sm(
                            selectedOption.title,
                            Modifier.weight(1f),
                            2
                        )

                        Element.caret()
                    }
                }
            }
        }
    }
}

/**
 * With empty options, this preview shows the case where the inner card is clickable but blank.
 */
@Composable
fun RemainingBalanceSectionPreview() {
    GLUiTheme {
        RemainingBalanceSection(
            section = RemainingBalanceSection(
                title = "Remaining balance",
                subtitle = "Keep in Spend Anywhere",
                selectedPolicy = ReturnChangePolicy.KEEP_IN_SPEND_ACCOUNT,
                options = emptyList(),
            ),
            onClick = {}
        )
    }
}
