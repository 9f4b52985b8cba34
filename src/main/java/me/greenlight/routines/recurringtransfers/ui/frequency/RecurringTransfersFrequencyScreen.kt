/*
 * Lets the user choose how often a recurring transfer repeats (weekly, biweekly or monthly) and on
 * which day, then returns that choice to the previous screen. The screen composable seeds the view
 * model with the incoming source and frequency, collects its UI state, and passes each field to a
 * stateless content composable. Every user change goes back through viewModel.updateFrequency, so
 * state flows down and events flow up. Done returns the current selection as a success, or a
 * failure carrying a localized message when nothing is selected. A preview drives the same content
 * with local state.
 */
package me.greenlight.routines.recurringtransfers.ui.frequency

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.ramcosta.composedestinations.result.ResultBackNavigator

import me.greenlight.routines.DayOfWeek
import me.greenlight.routines.Frequency
import me.greenlight.routines.R
import me.greenlight.routines.recurringtransfers.navigation.FrequencyNavResult
import me.greenlight.routines.recurringtransfers.navigation.RecurringTransfersNavGraph
import me.greenlight.routines.recurringtransfers.ui.component.selector.BiWeeklySelectorWidget
import me.greenlight.routines.recurringtransfers.ui.component.selector.MonthlySelectorWidget
import me.greenlight.routines.recurringtransfers.ui.component.selector.WeeklySelectorWidget
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Title4
import me.greenlight.ui.token.GLUiTheme

@RecurringTransfersNavGraph
@Composable
fun RecurringTransfersFrequencyScreen(
    viewModel: RecurringTransfersFrequencyViewModel,
    transferSource: String,
    frequency: Frequency,
    resultNavigator: ResultBackNavigator<FrequencyNavResult>,
) {
    // Keyed on Unit, this runs once when the screen enters composition, not on each recomposition.
    // New transferSource or frequency arguments alone will not restart it.
    LaunchedEffect(Unit) {
        viewModel.updateInitialState(
            transferSource = transferSource,
            selectedFrequency = frequency,
        )
    }

    val title = stringResource(id = R.string.routines_recurring_transfers)
    // Resolved here during composition because stringResource is composable and cannot be called
    // inside the onDoneClick lambda.
    val noFrequencySelectedMessage = stringResource(id = R.string.routines_recurring_transfers_no_frequency_selected)
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    RecurringTransfersFrequencyContent(
        title = title,
        selectedFrequency = state.selectedFrequency,
        onSelectedFrequency = { viewModel.updateFrequency(it) },
        selectedWeekDay = state.selectedWeeklyDay,
        onSelectedWeekDay = { viewModel.updateFrequency(Frequency.Weekly(it)) },
        selectedBiWeekDay = state.selectedBiweeklyDay,
        onSelectedBiWeekDay = { viewModel.updateFrequency(Frequency.Biweekly(it)) },
        selectedDay = state.selectedDayOfMonth,
        onSelectedDay = { viewModel.updateFrequency(Frequency.Monthly(it)) },
        onDoneClick = {
            state.selectedFrequency?.let {
                // navigateBack returns Unit, which is non-null, so let never yields null after a
                // success. The elvis branch runs only when selectedFrequency is null.
                resultNavigator.navigateBack(FrequencyNavResult.Success(it))
            } ?: resultNavigator.navigateBack(FrequencyNavResult.Failure(Throwable(noFrequencySelectedMessage)))
        },
    )
}

/**
 * Stateless: every value and callback comes from the caller, which lets both the view model screen
 * and the preview drive it.
 */
@Composable
fun RecurringTransfersFrequencyContent(
    modifier: Modifier = Modifier,
    title: String,
    selectedFrequency: Frequency?,
    onSelectedFrequency: (Frequency?) -> Unit,
    selectedWeekDay: DayOfWeek,
    onSelectedWeekDay: (DayOfWeek) -> Unit,
    selectedBiWeekDay: DayOfWeek,
    onSelectedBiWeekDay: (DayOfWeek) -> Unit,
    selectedDay: Int,
    onSelectedDay: (Int) -> Unit,
    onDoneClick: () -> Unit,
) {
    Column(
        modifier = modifier.padding(GLUiTheme.spacing.md),
        verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.md),
    ) {
        // weight(1f) makes the list take the height left over in the Column, which keeps the Done
        // button below it.
        LazyColumn(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.md),
        ) {
            // Items carry keys so Compose can keep each item's identity across recompositions.
            item(
                key = title,
            ) {
                Element.Text.Title4(text = title)
            }

            item(
                key = "Weekly",
            ) {
                // Selection is exclusive because each widget's isSelected tests the type of the
                // one selectedFrequency. For example, a Weekly value highlights only this widget.
                // Toggling on sends a default Frequency.Weekly(); toggling off sends null and
                // clears the selection.
                WeeklySelectorWidget(
                    isSelected = selectedFrequency is Frequency.Weekly,
                    onSelected = {
                        onSelectedFrequency(if (it) Frequency.Weekly() else null)
                    },
                    selectedWeekDay = selectedWeekDay,
                    onSelectedWeekDay = onSelectedWeekDay,
                )
            }

            item(
                key = "Biweekly",
            ) {
                BiWeeklySelectorWidget(
                    isSelected = selectedFrequency is Frequency.Biweekly,
                    onSelected = {
                        onSelectedFrequency(if (it) Frequency.Biweekly() else null)
                    },
                    selectedWeekDay = selectedBiWeekDay,
                    onSelectedWeekDay = onSelectedBiWeekDay,
                )
            }

            item(
                key = "Monthly",
            ) {
                // Same toggle pattern, but the day is an Int day of the month rather than a
                // DayOfWeek.
                MonthlySelectorWidget(
                    isSelected = selectedFrequency is Frequency.Monthly,
                    onSelected = {
                        onSelectedFrequency(if (it) Frequency.Monthly() else null)
                    },
                    selectedDay = selectedDay,
                    onSelectedDay = onSelectedDay,
                )
            }
        }

        // The button is always enabled. The caller's onDoneClick decides between success and
        // failure.
        Element.Button.Primary.Full(
            text = stringResource(id = R.string.routines_recurring_transfers_done),
            onClick = onDoneClick,
        )
    }
}

@Preview
@Composable
private fun RecurringTransfersFrequencyContentPreview() {
    // Default-constructed frequencies provide each selector's starting day.
    val weekly = Frequency.Weekly()
    val biweekly = Frequency.Biweekly()
    val monthly = Frequency.Monthly()

    // remember keeps these values across recompositions, so taps in an interactive preview update
    // the UI. It starts with weekly selected.
    var selectedFrequency by remember { mutableStateOf<Frequency?>(weekly) }
    var selectedWeekDay by remember { mutableStateOf(weekly.dayOfWeek) }
    var selectedBiWeekDay by remember { mutableStateOf(biweekly.dayOfWeek) }
    var selectedDayOfMonth by remember { mutableStateOf(monthly.dayOfMonth) }

    // The content reads GLUiTheme.spacing, so the preview wraps it in GLUiTheme.
    GLUiTheme {
        RecurringTransfersFrequencyContent(
            title = "How often would you like to transfer money into General Savings?",
            selectedFrequency = selectedFrequency,
            onSelectedFrequency = { selectedFrequency = it },
            selectedWeekDay = selectedWeekDay,
            onSelectedWeekDay = { selectedWeekDay = it },
            selectedBiWeekDay = selectedBiWeekDay,
            onSelectedBiWeekDay = { selectedBiWeekDay = it },
            selectedDay = selectedDayOfMonth,
            onSelectedDay = { selectedDayOfMonth = it },
            onDoneClick = { },
        )
    }
}
