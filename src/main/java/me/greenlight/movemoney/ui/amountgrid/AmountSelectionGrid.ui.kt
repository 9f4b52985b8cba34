/*
 * Lays out a list of selectable amounts in a grid of three per row and shows which one is
 * selected. The amount equal to the current selection is drawn as a flat card with a
 * tertiary-colored border, and every other amount is drawn as an elevated card. Tapping any card
 * sends its amount to onAmountClicked. The caller owns the selection, and the grid only reflects
 * the selectedAmount it is given. Two previews render the grid in light and dark themes.
 */
package me.greenlight.movemoney.ui.amountgrid

import java.math.BigDecimal
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import me.greenlight.movemoney.ui.AutoSizeText
import me.greenlight.movemoney.ui.VerticalGrid
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Elevated
import me.greenlight.ui.element.Flat
import me.greenlight.ui.token.GLUiTheme

@Composable
fun AmountSelectorGrid(
    amounts: ImmutableList<SelectableAmount>,
    selectedAmount: SelectableAmount?,
    onAmountClicked: (SelectableAmount) -> Unit,
    modifier: Modifier = Modifier,
) {
    // One composable lambda is built per amount, in list order, and VerticalGrid places them three
    // per row.
    VerticalGrid(
        items =
            amounts.map { amount ->
                val selected = selectedAmount == amount
                @Composable {
                    if (selected) {
                        SelectedAmountCard(amount, onAmountClicked)
                    } else {
                        UnselectedAmountCard(amount, onAmountClicked)
                    }
                }
            },
        itemsPerRow = 3,
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.md),
        horizontalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.md),
    )
}

@Composable
private fun SelectedAmountCard(
    amount: SelectableAmount,
    onAmountClicked: (SelectableAmount) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The border uses the flat card's own shape so the outline follows the card's corners.
    Element.Card.Flat(
        modifier =
            modifier
                .border(
                    BorderStroke(2.dp, GLUiTheme.colors.tertiary),
                    shape = GLUiTheme.shapes.card.flat.shape,
                ),
        onClick = { onAmountClicked.invoke(amount) },
    ) {
        // With an aspect ratio of 1.1, a cell 110dp wide is 100dp tall. Both card variants use the
        // same box, so a cell keeps its shape when selected.
        Box(
            modifier = Modifier.aspectRatio(1.1f),
            contentAlignment = Alignment.Center,
        ) {
            AutoSizeText(amount.displayValue())
        }
    }
}

@Composable
private fun UnselectedAmountCard(
    amount: SelectableAmount,
    onAmountClicked: (SelectableAmount) -> Unit,
    modifier: Modifier = Modifier,
) {
    Element.Card.Elevated(
        modifier = modifier,
        onClick = { onAmountClicked.invoke(amount) },
    ) {
        Box(
            modifier = Modifier.aspectRatio(1.1f),
            contentAlignment = Alignment.Center,
        ) {
            AutoSizeText(amount.displayValue())
        }
    }
}

/**
 * Five amounts with three per row give one full row and a second row of two, with Twenty bordered.
 */
@PreviewLightDark
@Composable
private fun AmountGridPreview() {
    GLUiTheme {
        AmountSelectorGrid(
            amounts = persistentListOf(
                SelectableAmount.Ten,
                SelectableAmount.Twenty,
                SelectableAmount.Custom(BigDecimal(30)),
                SelectableAmount.Fifty,
                SelectableAmount.Custom(BigDecimal(75)),
            ),
            onAmountClicked = {},
            selectedAmount = SelectableAmount.Twenty,
        )
    }
}

@Suppress("ktlint:standard:function-naming")
@PreviewLightDark
@Composable
private fun AmountGridWithCustomAmountPreview() {
    GLUiTheme {
        // Pairs a zero custom amount with a selected preset to show how it renders beside the
        // other cards.
        AmountSelectorGrid(
            amounts = persistentListOf(
                SelectableAmount.Ten,
                SelectableAmount.Twenty,
                SelectableAmount.Custom(BigDecimal.ZERO),
            ),
            onAmountClicked = {},
            selectedAmount = SelectableAmount.Twenty,
        )
    }
}
