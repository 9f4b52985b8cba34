/*
 * Shows a form for a new person's first name, last name and birth date, and passes edits and the
 * action tap to AddSomeoneNewViewModel. The public entry point collects the view model's state and
 * hands it to a stateless private overload that draws the fields. One-shot events go to
 * UIEventHandler. Each field's error comes from the state as a string, and an empty string means
 * no error. Navigation to the spend-limit step happens only when the state carries a
 * NavigateToSetSpendLimit event, and that event is consumed by id before the screen navigates.
 */
package me.greenlight.credit.ui.addauthorizeduser.addsomeonenew

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import me.greenlight.credit.R
import me.greenlight.credit.compose.CreditScreenPreview
import me.greenlight.credit.compose.LocalViewModelFactory
import me.greenlight.credit.ui.addauthorizeduser.AddAuthorizedUserData
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Basic
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.Date
import me.greenlight.ui.component.DateFormat
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Caption
import me.greenlight.ui.element.Display3
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Title5
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.token.GLUiTheme

/**
 * The view model comes from LocalViewModelFactory by default, and the caller supplies only the
 * back and spend-limit navigation callbacks.
 */
@Composable
fun AddSomeoneNewScreen(
    viewModel: AddSomeoneNewViewModel = viewModel(factory = LocalViewModelFactory.current),
    onBackClick: () -> Unit,
    navigateToSetSpendLimit: (data: AddAuthorizedUserData, creditAccountLimit: Double) -> Unit
) {
    // collectAsStateWithLifecycle gathers updates only while the lifecycle is at least STARTED,
    // and each new state recomposes both the event handler and the form.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // Events are handled apart from rendering, so a pending navigation event never changes what
    // the form draws.
    UIEventHandler(
        event = state.uiEvent,
        consumeUIEvent = viewModel::clearEvent,
        navigateToSetSpendLimit = navigateToSetSpendLimit
    )

    AddSomeoneNewScreen(
        state = state,
        onBackClick = onBackClick,
        onFirstNameChange = viewModel::onFirstNameChange,
        onLastNameChange = viewModel::onLastNameChange,
        onDobChange = viewModel::onDobChange,
        onActionClick = viewModel::onActionClick
    )
}

@Composable
private fun UIEventHandler(
    event: UiEvent?,
    consumeUIEvent: (eventId: Long) -> Unit,
    navigateToSetSpendLimit: (data: AddAuthorizedUserData, creditAccountLimit: Double) -> Unit
) {
    // Only NavigateToSetSpendLimit is acted on; any other event falls into the empty branch and
    // stays in the state untouched.
    when (event) {
        is AddSomeoneNewEvent.NavigateToSetSpendLimit -> {
            // Keying the effect on the event object means it launches once per distinct event and
            // does not rerun on recompositions that still hold the same event.
            LaunchedEffect(event) {
                // Consuming by id before navigating lets the view model drop this event, so a
                // later state without it does not trigger a second navigation.
                consumeUIEvent(event.id)
                navigateToSetSpendLimit(event.data, event.creditAccountLimit)
            }
        }
        else -> {}
    }
}

/**
 * This overload is stateless, which lets the preview drive it with local state. The modifier is
 * applied only to the inner scrolling column, not to the nav bar.
 */
@Composable
private fun AddSomeoneNewScreen(
    state: AddSomeoneNewViewState,
    onBackClick: () -> Unit,
    onFirstNameChange: (firstName: String) -> Unit,
    onLastNameChange: (lastName: String) -> Unit,
    onDobChange: (dob: String) -> Unit,
    onActionClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Component.TopNavBar.Back.Base(
            title = stringResource(R.string.add_someone_new_nav_bar_title),
            onBackClick = onBackClick
        )

        // The back nav bar sits outside this column, so it stays fixed while the form scrolls
        // beneath it.
        Column(
            modifier = modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = GLUiTheme.spacing.md),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Element.Space.Vertical.Sm()

            Element.Text.Display3(
                text = stringResource(R.string.add_someone_new_title)
            )

            Element.Text.Body1(
                text = stringResource(R.string.add_someone_new_subtitle)
            )

            Element.Space.Vertical.Md()

            Element.Text.Title4(
                text = stringResource(R.string.add_someone_new_full_legal_name_label)
            )

            Element.Space.Vertical.Md()

            Element.Text.Title5(
                text = stringResource(R.string.add_someone_new_first_name_label)
            )

            Element.Space.Vertical.Sm()

            // isError follows the error text: with firstNameError equal to "" no error is shown,
            // while any non-empty message marks the field and shows that message.
            Component.TextField.Basic(
                value = state.firstName,
                placeholder = stringResource(R.string.add_someone_new_first_name_placeholder_label),
                error = state.firstNameError,
                isError = state.firstNameError.isNotEmpty(),
                onValueChange = onFirstNameChange
            )

            Element.Space.Vertical.Md()

            Element.Text.Title5(
                text = stringResource(R.string.add_someone_new_last_name_label)
            )

            Element.Space.Vertical.Sm()

            Component.TextField.Basic(
                value = state.lastName,
                placeholder = stringResource(R.string.add_someone_new_last_name_placeholder_label),
                error = state.lastNameError,
                isError = state.lastNameError.isNotEmpty(),
                onValueChange = onLastNameChange
            )

            Element.Space.Vertical.Md()

            Element.Text.Title5(
                text = stringResource(R.string.add_someone_new_birthdate_label)
            )

            Element.Space.Vertical.Sm()

            // The field reads and writes the raw dob string from the state, and DDMMYYYY sets how
            // the date is laid out as it is typed.
            Component.TextField.Date(
                dateFormat = DateFormat.DDMMYYYY,
                value = state.dob,
                placeholder = stringResource(R.string.add_someone_new_birthdate_placeholder_label),
                error = state.dobError,
                isError = state.dobError.isNotEmpty(),
                onValueChange = onDobChange
            )

            Element.Space.Vertical.Sm()

            Element.Text.Caption(
                text = stringResource(R.string.add_someone_new_birthdate_caption_label)
            )

            Element.Space.Vertical.Md()

            // The tap is only forwarded; the outcome comes back through the state as field errors
            // or a navigation event.
            Element.Button.Primary.Full(
                text = stringResource(R.string.add_someone_new_action_label),
                onClick = onActionClick
            )
        }
    }
}

@Preview
@Composable
private fun AddSomeoneNewScreenPreview() {
    // Local remembered state makes the interactive preview respond to typing without a view model,
    // and the error fields keep their AddSomeoneNewViewState defaults.
    var firstName by remember { mutableStateOf("") }
    var lastName by remember { mutableStateOf("") }
    var dob by remember { mutableStateOf("") }

    CreditScreenPreview {
        AddSomeoneNewScreen(
            state = AddSomeoneNewViewState(
                firstName = firstName,
                lastName = lastName,
                dob = dob
            ),
            onBackClick = {},
            onFirstNameChange = { firstName = it },
            onLastNameChange = { lastName = it },
            onDobChange = { dob = it },
            onActionClick = {}
        )
    }
}
