/*
 * Renders a monthly schedule option: a selectable card whose subtitle shows the chosen day as an
 * ordinal and which holds a grid of days 1 to 31. State is hoisted, so the caller supplies
 * isSelected and selectedDay and receives changes through the two callbacks. The widget itself
 * stores nothing. The private grid lays out items row by row and hands its content lambda
 * zero-based indices, which the widget turns into day numbers.
 */
package me.greenlight.routines.recurringtransfers.ui.component.selector

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import me.greenlight.common.extensions.toOrdinal
import me.greenlight.routines.R
import me.greenlight.ui.element.Caption
import me.greenlight.ui.element.Element
import me.greenlight.ui.token.GLUiTheme

@Composable
public fun MonthlySelectorWidget(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    onSelected: (Boolean) -> Unit,
    selectedDay: Int,
    onSelectedDay: (Int) -> Unit
) {
    SelectableContainer(
        modifier = modifier,
        title = stringResource(id = R.string.routines_monthly_selector_title),
        subtitle = stringResource(
            id = R.string.routines_monthly_selector_subtitle,
            selectedDay.toOrdinal()
        ),
        isSelected = isSelected,
        onSelected = onSelected
    ) {
        NonLazyGrid(columns = MAX_COLUMNS, itemCount = MAX_DAYS) {
            // The grid index is zero-based, so adding one maps indices 0..30 to days 1..31.
            val day = it + 1
            SelectableItemContainer(
                modifier = Modifier.aspectRatio(1F),
                value = day,
                isSelected = day == selectedDay,
                onSelected = onSelectedDay
            )
        }

        // The caption under the grid is added only while the card is selected.
        if (isSelected) {
            Element.Text.Caption(
                text = stringResource(id = R.string.routines_monthly_selector_caption)
            )
        }
    }
}

@Composable
private fun NonLazyGrid(
    modifier: Modifier = Modifier,
    columns: Int,
    itemCount: Int,
    content: @Composable (Int) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.sm),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Round up so a partially filled last row is still shown
        var rows = itemCount / columns
        // For 31 items in 7 columns, 31 / 7 gives 4 and 31 mod 7 leaves 3, so rows becomes 5 and
        // the last row holds days 29 to 31.
        if (itemCount.mod(columns) > 0) {
            rows++
        }

        for (rowIndex in 0 until rows) {
            // Rows start at multiples of the column count, so row 2 starts at index 14.
            val firstIndex = rowIndex * columns
            Row(
                horizontalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.sm),
                verticalAlignment = Alignment.CenterVertically
            ) {
                for (columnIndex in 0 until columns) {
                    val itemIndex = firstIndex + columnIndex
                    // Every column gets an equally weighted box, even past the last item, so the
                    // cells in a short last row keep the same width as full rows.
                    Box(modifier = Modifier.weight(1F), contentAlignment = Alignment.TopStart) {
                        if (itemIndex < itemCount) {
                            content(itemIndex)
                        }
                    }
                }
            }
        }
    }
}

@Suppress("UnusedPrivateMember")
@PreviewLightDark
@Composable
private fun SelectableContainerPreview() {
    // The preview starts selected with day 10 and stores changes from both callbacks so the widget
    // reacts when clicked.
    var isSelected by remember { mutableStateOf(true) }
    var selectedDay by remember { mutableStateOf(10) }

    GLUiTheme {
        MonthlySelectorWidget(
            modifier = Modifier
                .fillMaxWidth()
                .padding(GLUiTheme.spacing.sm),
            isSelected = isSelected,
            onSelected = { isSelected = it },
            selectedDay = selectedDay,
            onSelectedDay = { selectedDay = it }
        )
    }
}

/**
 * This sets the number of day cells, which is enough for the longest month.
 */
private const val MAX_DAYS = 31

/**
 * This sets seven cells per row, which gives five rows for MAX_DAYS.
 */
private const val MAX_COLUMNS = 7
