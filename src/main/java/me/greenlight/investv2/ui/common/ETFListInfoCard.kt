/*
 * Shows an info card for the ETF list with a title row and a description that opens and closes on
 * tap. A boolean held in `remember` is the only state: each tap flips it, the chevron follows it,
 * and the description is emitted only while it is true. `animateContentSize` animates the height
 * change, and `indication = null` removes the ripple.
 */
package me.greenlight.investv2.ui.common

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import me.greenlight.invest.R
import me.greenlight.ui.element.Accent
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Illustration
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title4
import me.greenlight.ui.token.GLUiTheme

@Composable
fun ETFListInfoCard(modifier: Modifier = Modifier) {
    // Starts collapsed, so only the title row shows at first. Plain `remember` keeps the value
    // across recompositions but resets it when the card leaves composition.
    var expanded by remember { mutableStateOf(false) }
    // Kept stable across recompositions because `clickable` requires an interaction source when a
    // custom indication is passed.
    val interactionSource = remember { MutableInteractionSource() }
    // Padding is added after the caller's modifier and covers the sides and bottom only, leaving
    // no top gap.
    Element.Card.Accent(
        modifier = modifier.padding(
            start = GLUiTheme.spacing.md,
            end = GLUiTheme.spacing.md,
            bottom = GLUiTheme.spacing.md,
        ),
    ) {
        // Tapping the card toggles the description below the title row.
        Column(
            modifier = Modifier
                .animateContentSize()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                ) {
                    // Flipping this triggers recomposition, which swaps the chevron and adds or
                    // removes the description block.
                    expanded = !expanded
                }
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                Illustration.LightBulbDarkViolet(modifier = Modifier.size(24.dp))
                Element.Space.Horizontal.Sm()
                Element.Text.Title4(stringResource(R.string.invest_search_etf_card_title))
                // This weighted spacer takes all leftover width, pushing the chevron to the end
                // edge.
                Spacer(modifier = Modifier.weight(weight = 1.0f))
                if (expanded) Icon.ChevronUp.Sm() else Icon.ChevronDown.Sm()
            }
            if (expanded) {
                Element.Space.Vertical.Md()
                Element.Text.Body2(stringResource(R.string.invest_search_etf_card_description))
            }
        }
    }
}

@Preview
@Composable
private fun ETFListInfoCardPreview() {
    // Renders the collapsed state, since previews start with `expanded` false.
    ETFListInfoCard()
}
