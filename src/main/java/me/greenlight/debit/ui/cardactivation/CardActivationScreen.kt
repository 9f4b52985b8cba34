/*
 * Builds the card activation screen in Compose. It collects the view model's state, then draws a
 * header, an optional CVV field, an expiration date field and an activate button. A stateful entry
 * composable wraps the view model in callback objects and passes them to a stateless overload.
 * That overload renders only from the state it receives and reports user input back through the
 * callbacks. One-shot UI events in the state (navigate, pop back) are acted on during composition.
 * A Success state hands its destination to the success callback, and an Error state shows an error
 * card above the fields.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
package me.greenlight.debit.ui.cardactivation

import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.spec.Direction
import me.greenlight.common.extensions.requireActivity
import me.greenlight.debit.R
import me.greenlight.debit.ui.DebitUiEvent
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.LocalToaster
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Basic
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.Date
import me.greenlight.ui.component.DateFormat
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Display3
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Negative
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Title5
import me.greenlight.ui.token.GLUiTheme

/**
 * Navigation destination and stateful entry point. It owns the view model and reads the navigator,
 * and all drawing is left to the stateless overload below.
 */
@Destination
@Composable
fun CardActivationScreen(
    model: CardActivationViewModel = hiltViewModel(),
    rootArgs: CardActivationRootArgs,
    navigator: DestinationsNavigator
) {
    // This runs on every recomposition of this composable, not just once, so rootArgs are handed
    // to the model again each time the state changes.
    model.setUp(rootArgs)
    // Collection pauses while the lifecycle is below STARTED, so the screen keeps the last value
    // it received until it is visible again.
    val state: CardActivationViewModel.State by model.activationState.collectAsStateWithLifecycle()
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on Unit, so the effect starts once while this composable stays in composition.
    // repeatOnLifecycle then runs the block each time the lifecycle reaches RESUMED and cancels it
    // on pause. Returning from the background therefore tags the screen view again.
    LaunchedEffect(Unit) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            tagScreenViewedOnResume(model)
        }
    }

    Screen {
        // Each callback is a handler object built around the same model, so every user action
        // reaches that one view model. New handler instances are created on each recomposition.
        CardActivationScreen(
            state = state,
            navigator = navigator,
            onCVVChanged = CvvFieldStateUpdater(model),
            onExpirationDateChanged = ExpirationFieldStateUpdater(model),
            onActivateClicked = ActivateANewCardHandler(model),
            onActivationSuccess = NavigateHandler(model),
            clearEvent = ClearEventHandler(model)
        )
    }
}

/**
 * Stateless overload that draws purely from state. With a null navigator, a Navigate event is
 * still cleared but no navigation happens.
 */
@Composable
internal fun CardActivationScreen(
    state: CardActivationViewModel.State,
    navigator: DestinationsNavigator?,
    onCVVChanged: (String) -> Unit,
    onExpirationDateChanged: (String) -> Unit,
    onActivateClicked: () -> Unit,
    onActivationSuccess: (Direction) -> Unit,
    clearEvent: (Long) -> Unit
) {
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val hapticFeedback = LocalHapticFeedback.current
    val view = LocalView.current

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val focusManager = LocalFocusManager.current

        ActivationHeader(backDispatcher)

        // Events are read straight from the state during composition. Each branch must consume its
        // event so the next recomposition does not repeat the action.
        when (val uiEvent = state.uiEvent) {
            is DebitUiEvent.Navigate -> {
                val direction = uiEvent.direction
                navigator?.navigate(direction)
                // Clearing by id tells the owner that this specific Navigate event has been
                // handled, so a later state no longer carries it.
                clearEvent(uiEvent.id)
            }

            // Shows the generic error toast, then leaves the screen the same way a system back
            // press would, once rather than on every recomposition.
            DebitUiEvent.PopBack -> {
                // The toaster, activity and message are read here because composition locals and
                // resources are only available in composable scope, not inside the effect's
                // coroutine.
                val toaster = LocalToaster.current
                val activity = LocalContext.current.requireActivity()
                val message = stringResource(R.string.debit_generic_error)
                LaunchedEffect(uiEvent) {
                    toaster.showToast(activity, Toaster.ToastMessage.error(message))
                    backDispatcher?.onBackPressedDispatcher?.onBackPressed()
                }
            }

            else -> {}
        }

        // Success forwards its destination to the callback directly from composition, so the
        // callback runs again on any recomposition while the state stays Success.
        if (state is CardActivationViewModel.State.Success) {
            onActivationSuccess(state.destination)
        } else if (state is CardActivationViewModel.State.Error) {
            // visible is always true, so only the enter animation plays, once, when the Error
            // state first enters composition.
            AnimatedVisibility(visible = true) {
                ErrorArea(e = state)
            }
        }

        Element.Space.Vertical.Md()
        // The CVV field is left out entirely when the state disables it. Focus then starts at the
        // expiration field.
        if (state.cvvEnabled) InputField(
            title = stringResource(R.string.string_cvv),
            hint = stringResource(R.string.string_enter_card_cvv),
            state = state.cvvFieldState,
            options = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next
            ),
            actions = KeyboardActions(onAny = {
                focusManager.moveFocus(FocusDirection.Next)
            }),
            onValueChanged = {
                // Digits only
                val numericRegex = "[0-9]*".toRegex()
                if (it.matches(numericRegex)) {
                    // Only digit strings reach the model. Typing "12a" is ignored, so the field
                    // keeps showing "12".
                    onCVVChanged(it)
                    // Exactly three digits counts as complete. "123" moves focus down to the
                    // expiration field, while "12" keeps focus here.
                    if (it.length == 3) {
                        focusManager.moveFocus(FocusDirection.Down)
                    }
                }
            }
        )

        InputField(
            title = stringResource(R.string.string_expiration_date),
            hint = stringResource(R.string.string_enter_expiration_date),
            format = DateFormat.MMYY,
            caption = stringResource(R.string.mm_yy),
            state = state.expirationFieldState,
            options = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            actions = KeyboardActions(onAny = {
                keyboardController?.hide()
                focusManager.moveFocus(FocusDirection.Exit)
            }),
            onValueChanged = {
                // Digits with optional slash separators
                val dateRegex = "[0-9]*/*[0-9]*".toRegex()
                if (it.matches(dateRegex)) {
                    // The pattern allows digits, any number of slashes, then digits. "12/25" and
                    // "1225" pass, but "1a" or "12-25" are dropped.
                    onExpirationDateChanged(it)
                    // Any value of four or more characters, such as "1225", ends editing: focus
                    // leaves the fields and the keyboard closes.
                    if (it.length > 3) {
                        focusManager.moveFocus(FocusDirection.Exit)
                        keyboardController?.hide()
                    }
                }
            }
        )

        Element.Space.Vertical.Md()
        ConfirmationButton(
            keyboardController = keyboardController,
            focusManager = focusManager,
            view = view,
            state = state,
            hapticFeedback = hapticFeedback,
            onActivateClicked = onActivateClicked
        )
    }
}

@Composable
private fun ConfirmationButton(
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager,
    view: View,
    state: CardActivationViewModel.State,
    hapticFeedback: HapticFeedback,
    onActivateClicked: () -> Unit
) {
    // Keyboard and focus are cleared before the haptic cue and the activate callback, so the click
    // always ends any editing in progress.
    Element.Button.Primary.Full(
        text = stringResource(id = R.string.btn_next),
        onClick = {
            keyboardController?.hide()
            focusManager.clearFocus(true)
            // Reject/confirm haptic constants are only available from API 30
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // The cue reflects field errors in the state from the last composition. It reports
                // errors already on screen, not the result of this click.
                view.performHapticFeedback(if (state.hasFieldErrors()) HapticFeedbackConstants.REJECT else HapticFeedbackConstants.CONFIRM)
            } else {
                // Below API 30, TextHandleMove stands in for the reject cue and LongPress for the
                // confirm cue.
                hapticFeedback.performHapticFeedback(
                    if (state.hasFieldErrors()) HapticFeedbackType.TextHandleMove
                    else HapticFeedbackType.LongPress
                )
            }
            onActivateClicked()
        },
        modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md),
        loading = state is CardActivationViewModel.State.Loading
    )
}

@Composable
private fun ActivationHeader(backDispatcher: OnBackPressedDispatcherOwner?) {
    // The bar has an empty title, and its close button triggers the same back dispatch as the
    // system back key.
    Component.TopNavBar.Close.Base(
        title = "",
        onCloseClick = { backDispatcher?.onBackPressedDispatcher?.onBackPressed() },
    )
    Element.Space.Vertical.Sm()
    Element.Text.Display3(
        text = stringResource(id = R.string.string_activate_a_new_card_title),
        modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md)
    )
    Element.Text.Body1(
        text = stringResource(id = R.string.string_enter_information_subtitle),
        modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md)
    )
}

@Composable
private fun InputField(
    title: String,
    hint: String,
    format: DateFormat? = null,
    caption: String? = null,
    state: CardActivationViewModel.FieldState,
    options: KeyboardOptions,
    actions: KeyboardActions,
    onValueChanged: (String) -> Unit
) {
    Column(
        modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md, vertical = GLUiTheme.spacing.sm),
        verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.sm),
        horizontalAlignment = Alignment.Start
    ) {
        Element.Text.Title5(text = title)
        // A non-null format selects the date text field, which formats input by that DateFormat.
        // Otherwise the basic field is used, and only that field receives the keyboard options and
        // the caption.
        if (format != null) Component.TextField.Date(
            value = state.fieldValue,
            dateFormat = format,
            placeholder = hint,
            isError = state.fieldHasError,
            error = state.fieldErrorString,
            keyboardActions = actions,
            onValueChange = onValueChanged,
        ) else {
            Component.TextField.Basic(
                value = state.fieldValue,
                placeholder = hint,
                caption = caption,
                isError = state.fieldHasError,
                error = state.fieldErrorString,
                keyboardOptions = options,
                keyboardActions = actions,
                onValueChange = onValueChanged,
            )
        }
    }
}

@Composable
private fun ErrorArea(e: CardActivationViewModel.State.Error) {
    // The negative card shows the Error state's title and subtitle beside a red error icon, pinned
    // to the top of the row.
    Element.Card.Negative(modifier = Modifier.padding(GLUiTheme.spacing.md)) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Icon.ErrorCircle.Md(
                modifier = Modifier.align(Alignment.Top),
                tint = Color.Red
            )
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.xxs),
                horizontalAlignment = Alignment.Start
            ) {
                Element.Text.Title4(
                    text = e.errorTitle,
                    modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md)
                )

                Element.Text.Body2(
                    text = e.errorSubtitle,
                    modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md)
                )
            }
        }
    }
}

@Preview
@Composable
private fun CardActivationScreenPreview() {
    GLUiTheme {
    }
}

@Preview
@Composable
private fun FieldWithErrorPreview() {
    GLUiTheme {
    }
}
