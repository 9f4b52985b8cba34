/*
 * Shows a bi-weekly schedule option as a selectable container whose subtitle names the chosen
 * weekday, with a row of square tiles, one per DayOfWeek value. The widget holds no selection
 * state itself: the caller passes both the option flag and the chosen day, and user taps come back
 * through onSelected and onSelectedWeekDay.
 */
package me.greenlight.routines.recurringtransfers.ui.component.selector

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.routines.DayOfWeek
import me.greenlight.routines.R
import me.greenlight.ui.token.GLUiTheme

@Composable
fun BiWeeklySelectorWidget(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    onSelected: (Boolean) -> Unit,
    selectedWeekDay: DayOfWeek,
    onSelectedWeekDay: (DayOfWeek) -> Unit,
) {
    // Remembered so the enum list is built once per composition rather than on every
    // recomposition; tiles appear in enum declaration order.
    val weekDays = remember { DayOfWeek.values().toList() }

    val title = stringResource(id = R.string.routines_biweekly_selector_title)
    // The subtitle uses the raw enum constant name, for example Friday, as its format argument.
    val subtitle = stringResource(id = R.string.routines_biweekly_selector_subtitle, selectedWeekDay.name)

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
            // weight(1f) splits the row width equally among the tiles, and aspectRatio(1f) then
            // makes each tile as tall as it is wide.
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

@Composable
@Preview
private fun SelectableContainerPreview() {
    // The preview keeps its own state so that taps in interactive preview change both selections.
    var isSelected by remember { mutableStateOf(true) }
    var selectedWeekDay by remember { mutableStateOf(DayOfWeek.Friday) }

    GLUiTheme {
        BiWeeklySelectorWidget(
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
