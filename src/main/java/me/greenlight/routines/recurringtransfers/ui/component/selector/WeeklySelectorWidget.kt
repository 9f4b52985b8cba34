/*
 * Renders a weekly-recurrence option as a selectable container. Its subtitle names the chosen
 * weekday, and its body is a row of square tiles, one per DayOfWeek value, with the matching tile
 * marked selected. The caller owns both the container's selection flag and the chosen day, and
 * gets changes through the two callbacks. The preview keeps both values in local state.
 */
package me.greenlight.routines.recurringtransfers.ui.component.selector

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import me.greenlight.routines.DayOfWeek
import me.greenlight.routines.R
import me.greenlight.ui.token.GLUiTheme

@Composable
fun WeeklySelectorWidget(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    onSelected: (Boolean) -> Unit,
    selectedWeekDay: DayOfWeek,
    onSelectedWeekDay: (DayOfWeek) -> Unit,
) {
    // remember keeps the list from being rebuilt on every recomposition, and the tiles follow the
    // enum's declaration order.
    val weekDays = remember { DayOfWeek.values().toList() }
    val title = stringResource(R.string.routines_weekly_selector_title)
    // The subtitle uses the enum constant's raw name, not a localized label, so Friday is shown as
    // "Friday".
    val subtitle =
        stringResource(R.string.routines_weekly_selector_subtitle, selectedWeekDay.name)

    SelectableContainer(
        modifier = modifier,
        title = title,
        subtitle = subtitle,
        isSelected = isSelected,
        onSelected = onSelected
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.sm),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) splits the row evenly across all days and aspectRatio(1f) keeps each tile
            // square. Only the tile equal to selectedWeekDay is shown as selected.
            weekDays.forEach { weekDay ->
                SelectableItemContainer(
                    modifier = Modifier
                        .weight(1f)
                        .aspectRatio(1f),
                    value = weekDay,
                    isSelected = weekDay == selectedWeekDay,
                    onSelected = onSelectedWeekDay
                )
            }
        }
    }
}

@TPreview
@Composable
private fun SelectableContainerPreview() {
    // Remembered state lets the preview react to taps on both the container and the tiles.
    var isSelected by remember { mutableStateOf(true) }
    var selectedWeekDay by remember { mutableStateOf(DayOfWeek.Friday) }
    GLUiTheme {
        WeeklySelectorWidget(
            modifier = Modifier
                .fillMaxWidth()
                .padding(GLUiTheme.spacing.sm),
            isSelected = isSelected,
            onSelected = { isSelected = it },
            selectedWeekDay = selectedWeekDay,
            onSelectedWeekDay = { selectedWeekDay = it }
        )
    }
}
