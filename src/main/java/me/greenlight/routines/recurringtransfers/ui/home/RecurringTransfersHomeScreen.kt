/*
 * Renders the recurring-transfer setup screen from a view model's UI state and sends user actions
 * back to that view model. RecurringTransfersScreen collects the state, applies results returned
 * from the frequency picker, and turns one-shot UI events into toasts and back navigation. It then
 * hands the state and callbacks to RecurringTransfersContent. That content lays out an amount
 * field, a frequency card and a calculation hint in a scrolling list above a Done button. After an
 * event is handled, the screen passes that event's id to the view model's clearEvent.
 */
package me.greenlight.routines.recurringtransfers.ui.home

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultRecipient
import java.math.BigDecimal
import me.greenlight.common.extensions.requireActivity
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.LocalToaster
import me.greenlight.routines.Frequency
import me.greenlight.routines.R
import me.greenlight.routines.recurringtransfers.navigation.FrequencyNavResult
import me.greenlight.routines.recurringtransfers.navigation.RecurringTransfersNavGraph
import me.greenlight.routines.recurringtransfers.ui.component.currency.TextFieldAmountCurrency
import me.greenlight.routines.recurringtransfers.ui.destinations.RecurringTransfersFrequencyScreenDestination
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Title5
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.token.greenlightLightColors

@Composable
@RecurringTransfersNavGraph(start = true)
fun RecurringTransfersScreen(
    viewModel: RecurringTransfersHomeViewModel,
    navigator: DestinationsNavigator,
    resultRecipient: ResultRecipient<RecurringTransfersFrequencyScreenDestination, FrequencyNavResult>
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state triggers
    // recomposition through the delegated property.
    val currentUiState by viewModel.uiState.collectAsStateWithLifecycle()
    // This is null when no dispatcher owner is provided, and every back call below is then skipped
    // through the safe call.
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val toaster = LocalToaster.current
    val context = LocalContext.current

    // Handles the value returned by the frequency screen. A cancel keeps the current frequency. A
    // failure toasts the throwable's message, or an empty string when it has none. A success
    // pushes the chosen frequency into the view model.
    resultRecipient.onNavResult { navResult ->
        when (navResult) {
            NavResult.Canceled -> {}
            is NavResult.Value -> {
                when (val result = navResult.value) {
                    is FrequencyNavResult.Failure -> toaster.showToast(context.requireActivity(), Toaster.ToastMessage.error(result.throwable.message.orEmpty()))
                    is FrequencyNavResult.Success -> viewModel.updateFrequency(result.frequency)
                }
            }
        }
    }

    // A null event or any unlisted event type renders nothing here.
    when (val event = currentUiState.uiEvent) {
        is RecurringTransfersHomeUiEvent.UnsuccessfulInitialization -> {
            // Keyed on the event instance, so the block runs once for each distinct event rather
            // than on every recomposition. The toast is shown first, then the event is cleared,
            // and only then does the screen navigate back.
            LaunchedEffect(event) {
                toaster.showToast(context.requireActivity(), Toaster.ToastMessage.error(event.message))
                viewModel.clearEvent(event.id)
                onBackPressedDispatcher?.onBackPressed()
            }
        }

        is RecurringTransfersHomeUiEvent.RecurringTransferSuccessfullySaved -> {
            // A successful save clears the event and leaves the screen without showing a toast.
            LaunchedEffect(event) {
                viewModel.clearEvent(event.id)
                onBackPressedDispatcher?.onBackPressed()
            }
        }

        is RecurringTransfersHomeUiEvent.GenericError -> {
            // Unlike the initialization failure, a generic error only toasts and clears, so the
            // user stays on the screen.
            LaunchedEffect(event) {
                toaster.showToast(context.requireActivity(), Toaster.ToastMessage.error(event.message))
                viewModel.clearEvent(event.id)
            }
        }

        else -> {}
    }

    // currentUiState is read when the lambda runs, so the picker receives the source and frequency
    // as they are at click time. With onlyIfResumed set, a tap made while this entry is not
    // resumed is ignored instead of pushing a second destination.
    val onFrequencyClick = {
        navigator.navigate(
            RecurringTransfersFrequencyScreenDestination(
                transferSource = currentUiState.transferSource,
                frequency = currentUiState.selectedFrequency
            ),
            onlyIfResumed = true
        )
    }

    RecurringTransfersContent(
        currentUiState,
        viewModel::updateTransferValue,
        onFrequencyClick,
        viewModel::save
    )
}

/**
 * A stateless layout: every value comes from the state argument, and every action goes out through
 * the lambdas.
 */
@Composable
private fun RecurringTransfersContent(
    currentUiState: RecurringTransfersHomeUiState,
    onValueChanged: (String) -> Unit,
    onFrequencyClick: () -> Unit,
    onFinishClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = GLUiTheme.spacing.md, vertical = GLUiTheme.spacing.sm),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives the list only the height left after the button, so the Done button
        // stays visible below the list.
        LazyColumn(
            Modifier.fillMaxSize().weight(1f),
        ) {
            // Fixed item keys keep each row's remembered state, such as the focus requester, tied
            // to its own row.
            item(key = "transferValueItem") {
                TransferValueItem(
                    transferValue = currentUiState.transferValue,
                    transferValueError = currentUiState.transferValueError,
                    transferSource = currentUiState.transferSource,
                    onValueChanged = onValueChanged
                )
            }
            item(key = "selectedFrequencyItem") {
                SelectedFrequencyItem(
                    frequency = currentUiState.selectedFrequency,
                    onFrequencyClick = onFrequencyClick
                )
            }
            item(key = "calculationRunningItem") {
                CalculationRunningItem(calculationAwareness = currentUiState.calculationAwareness)
            }
        }
        // While runningSave is true, the button shows its loading state.
        Element.Button.Primary.Full(
            text = stringResource(R.string.routines_recurring_transfers_done),
            onClick = onFinishClick,
            modifier = Modifier.padding(GLUiTheme.spacing.md),
            loading = currentUiState.runningSave
        )
    }
}

@Composable
private fun TransferValueItem(
    transferValue: String,
    transferValueError: String? = null,
    transferSource: String,
    onValueChanged: (String) -> Unit
) {
    // Remembered so the same requester stays attached to the field across recompositions.
    val requester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    TextFieldAmountCurrency(
        value = transferValue,
        label = stringResource(R.string.routines_recurring_transfers_how_much),
        onValueChanged = onValueChanged,
        modifier = Modifier
            .focusRequester(requester)
            .onFocusChanged { state ->
                if (state.hasFocus) {
                    // Opens the software keyboard whenever the amount field gains focus. A missing
                    // controller is skipped.
                    keyboardController?.show()
                }
            },
        error = transferValueError,
        caption = stringResource(R.string.routines_recurring_transfers_value_source, transferSource)
    )
}

@Composable
private fun SelectedFrequencyItem(frequency: Frequency, onFrequencyClick: () -> Unit) {
    Element.Text.Title5(
        text = stringResource(R.string.routines_recurring_transfers_how_often),
        modifier = Modifier.padding(bottom = GLUiTheme.spacing.sm)
    )
    // Shows the formatted current frequency. Tapping the card calls onFrequencyClick, which opens
    // the picker.
    Component.optionCard(
        text = frequency.toDetails(),
        onItemClick = { onFrequencyClick() },
        icon = Icon.Refresh
    )
}

@Composable
private fun CalculationRunningItem(calculationAwareness: CalculationAwareness) {
    val modifier = Modifier.padding(vertical = GLUiTheme.spacing.md)
    // Running and Calculated both use CalculationRunning, and only Calculated passes a result.
    // Every other awareness value draws nothing.
    when (calculationAwareness) {
        is CalculationAwareness.Running -> {
            CalculationRunning(modifier = modifier)
        }

        is CalculationAwareness.Calculated -> {
            CalculationRunning(modifier = modifier, calculationResult = calculationAwareness.result)
        }

        else -> {}
    }
}

/**
 * Fills one format string with the frequency's name and a day. Weekly and Biweekly pass the
 * day-of-week enum name, while Monthly passes the numeric day of the month. The when has no else
 * branch, so the compiler requires these three subtypes to cover every Frequency.
 */
@Composable
private fun Frequency.toDetails(): String =
    when (this) {
        is Frequency.Weekly -> stringResource(
            R.string.routines_recurring_transfers_frequency,
            name,
            dayOfWeek.name
        )

        is Frequency.Biweekly -> stringResource(
            R.string.routines_recurring_transfers_frequency,
            name,
            dayOfWeek.name
        )

        is Frequency.Monthly -> stringResource(
            R.string.routines_recurring_transfers_frequency,
            name,
            dayOfMonth
        )
    }

@Composable
private fun RecurringTransfersContentPreview() {
    // Fixed sample state. BigDecimal("123.45").toString() yields "123.45", and Running makes the
    // calculation row render without a result.
    val state = RecurringTransfersHomeUiState(
        cardId = 7,
        balance = "500.00",
        targetBalance = "1500.00",
        transferValue = BigDecimal("123.45").toString(),
        transferValueError = null,
        destinationId = -1,
        transferSource = "Spend Anywhere",
        selectedFrequency = Frequency.Weekly(),
        calculationAwareness = CalculationAwareness.Running,
        runningSave = false,
        uiEvent = null
    )

    // Wrapped in the light theme and Screen so GLUiTheme spacing and colors resolve. All three
    // callbacks are no-ops.
    GLUiTheme(greenlightLightColors()) {
        Screen {
            RecurringTransfersContent(state, {}, {}, {})
        }
    }
}
