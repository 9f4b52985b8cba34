/*
 * Arranges composable items into a grid and previews it as an amount picker. VerticalGrid chunks
 * the item list into rows, renders each row as a full-width Row stacked in a Column, and wraps
 * every item in a weighted Box; the preview builds six card items and shows them three per row.
 */
package me.greenlight.movemoney.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import me.greenlight.ui.element.Elevated
import me.greenlight.ui.element.Element
import me.greenlight.ui.token.GLUiTheme

/**
 * Lays the items out in rows of [itemsPerRow], every item in a row taking an equal share of the width.
 */
@Composable
fun VerticalGrid(
    items: List<@Composable () -> Unit>,
    itemsPerRow: Int,
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical,
    horizontalArrangement: Arrangement.Horizontal,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.Start,
    ) {
        // chunked throws if itemsPerRow is zero or negative; 7 items at 3 per row give rows of 3,
        // 3 and 1, and an empty list draws no rows.
        items.chunked(itemsPerRow).forEach { rowItems ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = horizontalArrangement,
                verticalAlignment = Alignment.Top,
            ) {
                // Weight is shared only among this row's items, so a lone item in a short last row
                // stretches across the whole width.
                rowItems.forEach { item ->
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        item()
                    }
                }
            }
        }
    }
}

@Composable
private fun VerticalGridPreview() {
    // Six amounts at three per row fill exactly two rows.
    val items = listOf("$5", "$10", "$15", "$20", "$50", "Other").map { amount ->
        @Composable {
            Element.Card.Elevated(
                onClick = {},
            ) {
                Text(text = amount)
            }
        }
    }

    GLUiTheme {
        VerticalGrid(
            items = items,
            itemsPerRow = 3,
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.md),
            horizontalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.md),
        )
    }
}
