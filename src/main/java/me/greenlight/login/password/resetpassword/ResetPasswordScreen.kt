/*
 * Builds a Compose screen where the user types a new password twice and submits it. The public
 * destination wraps the internal overload and gives it navigation callbacks built from the
 * navigator. The internal overload collects the ViewModel state and logs a screen impression on
 * every resume. It also reacts to the one-shot event in `state.uiEvent` by showing toasts,
 * navigating or toggling the keyboard, then clears that event by its id. A private stateless
 * layout renders the two secret fields, the requirements checklist and the confirm button, and
 * forwards typing, focus and submit actions to the ViewModel.
 */
package me.greenlight.login.password.resetpassword

import androidx.compose.ui.focus.onFocusChanged
import me.greenlight.login.analytics.LoginAnalytics
import me.greenlight.login.analytics.LoginScreen
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.delay
import me.greenlight.common.extensions.requireActivity
import me.greenlight.login.R
import me.greenlight.login.password.PasswordRequirements
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.LocalAnalytics
import me.greenlight.platform.foundation.compose.LocalToaster
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.Secret
import me.greenlight.ui.element.Display3
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm
import me.greenlight.ui.token.GLUiTheme

/**
 * Navigation entry point: wraps the content in `Screen` and hands the navigator to three wrappers
 * that serve as the redirect, return-to-sign-in and back callbacks.
 */
@Destination
@Composable
fun ResetPasswordScreen(navigator: DestinationsNavigator) =
    Screen {
        ResetPasswordScreen(
            redirect = ForgotPasswordLinkHandler(navigator),
            navigateToSignIn = PopBackStackFirst(navigator),
            navigateBack = PopBackStackSecond(navigator)
        )
    }

@Composable
internal fun ResetPasswordScreen(
    viewModel: ResetPasswordViewModel = hiltViewModel(),
    redirect: (Uri) -> Unit,
    navigateToSignIn: () -> Unit,
    navigateBack: () -> Unit
) {
    // `collectAsStateWithLifecycle` collects only while the lifecycle is at least STARTED, so
    // state updates made in the background are picked up on return.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val keyboardController = LocalSoftwareKeyboardController.current
    val toaster = LocalToaster.current
    val context = LocalContext.current
    val analytics = LocalAnalytics.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on `analytics`, so the effect restarts only if that instance changes;
    // `repeatOnLifecycle` runs the block again on each RESUMED, so coming back from the background
    // logs a new impression.
    LaunchedEffect(analytics) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            LoginAnalytics.impressScreen(analytics, LoginScreen.ResetPasswordScreen)
        }
    }

    // Each branch uses a `LaunchedEffect` keyed on the event object, so a recomposition that still
    // sees the same event does not repeat the toast or navigation; the event is cleared by id once
    // handled.
    when (val event = state.uiEvent) {
        is ResetPasswordViewModel.Event.ResetPasswordFinished -> {
            LaunchedEffect(event) {
                toaster.showToast(
                    activity = context.requireActivity(),
                    toast = Toaster.ToastMessage.success(event.successMessage),
                )

                // The success toast is requested before leaving for sign-in, and the event is
                // cleared only after navigation has been triggered.
                navigateToSignIn()
                viewModel.clearEvent(event.id)
            }
        }

        is ResetPasswordViewModel.Event.ResetPasswordFailed -> {
            LaunchedEffect(event) {
                toaster.showToast(
                    activity = context.requireActivity(),
                    toast = Toaster.ToastMessage.error(event.errorMessage)
                )
                viewModel.clearEvent(event.id)
            }
        }

        is ResetPasswordViewModel.Event.ResetPasswordRedirect -> {
            LaunchedEffect(event) {
                toaster.showToast(
                    activity = context.requireActivity(),
                    toast = Toaster.ToastMessage.error(event.errorMessage)
                )

                // This screen is popped first and the deep link is handed to `redirect`
                // afterwards, so the link is opened from the screen beneath this one.
                navigateBack()
                redirect(event.deepLink)

                viewModel.clearEvent(event.id)
            }
        }

        is ResetPasswordViewModel.Event.HideKeyboard -> {
            LaunchedEffect(event) {
                // When no keyboard controller is available, hiding is skipped but the event is
                // still cleared, so it is not handled again.
                keyboardController?.hide()
                viewModel.clearEvent(event.id)
            }
        }

        else -> {
        }
    }

    // Passes ViewModel methods as references, so the layout below stays stateless and never holds
    // the ViewModel itself.
    ResetPasswordScreen(
        modifier = Modifier.fillMaxWidth(),
        screenState = state,
        onNewPasswordValueChanged = viewModel::onNewPasswordValueChanged,
        onNewPasswordHasFocusChanged = viewModel::onNewPasswordFieldFocusChanged,
        onConfirmPasswordValueChanged = viewModel::onConfirmPasswordValueChanged,
        onConfirmPasswordHasFocusChanged = viewModel::onConfirmPasswordFieldFocusChanged,
        onConfirmPasswordButtonPressed = viewModel::onConfirmButtonPressed,
        navigateBack = navigateBack,
        onEventHandled = viewModel::clearEvent
    )
}

@Composable
private fun ResetPasswordScreen(
    modifier: Modifier,
    screenState: ResetPasswordViewModel.State,
    onNewPasswordValueChanged: (String) -> Unit,
    onNewPasswordHasFocusChanged: (Boolean) -> Unit,
    onConfirmPasswordValueChanged: (String) -> Unit,
    onConfirmPasswordHasFocusChanged: (Boolean) -> Unit,
    onConfirmPasswordButtonPressed: () -> Unit,
    navigateBack: () -> Unit,
    onEventHandled: (Long) -> Unit
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // An empty title leaves only the back control in the top bar.
        Component.TopNavBar.Back.Base(
            title = "",
            onBackClick = navigateBack
        )

        // `widthIn(max = 504.dp)` caps the form width on wide screens, and the outer
        // `CenterHorizontally` keeps the capped column centred.
        Column(
            modifier = Modifier
                .padding(start = GLUiTheme.spacing.lg, end = GLUiTheme.spacing.lg)
                .widthIn(max = 504.dp)
        ) {
            Element.Space.Vertical.Sm()
            Element.Text.Display3(stringResource(R.string.login_v2_reset_password_title))
            Element.Space.Vertical.Md()

            // `with(screenState)` lets the calls below read state properties such as `newPassword`
            // and `uiEvent` directly.
            with(screenState) {
                NewPasswordTextView(
                    modifier = Modifier.padding(top = GLUiTheme.spacing.sm, bottom = GLUiTheme.spacing.sm),
                    text = newPassword,
                    isError = newPasswordFieldError,
                    errorMessage = newPasswordFieldErrorMessage?.value(),
                    onValueChanged = onNewPasswordValueChanged,
                    onFieldFocusChanged = onNewPasswordHasFocusChanged,
                    uiEvent = uiEvent,
                    onEventHandled = onEventHandled,
                )

                Element.Space.Vertical.Md()

                ConfirmPasswordTextView(
                    modifier = Modifier.padding(top = GLUiTheme.spacing.sm, bottom = GLUiTheme.spacing.sm),
                    text = confirmPassword,
                    isError = confirmPasswordFieldError,
                    errorMessage = confirmPasswordFieldErrorMessage?.value(),
                    onValueChanged = onConfirmPasswordValueChanged,
                    onFieldFocusChanged = onConfirmPasswordHasFocusChanged,
                    onPasswordConfirmed = onConfirmPasswordButtonPressed
                )

                Element.Space.Vertical.Md()

                // The three validity flags come from state, so the checklist updates as the
                // ViewModel re-evaluates the typed password.
                PasswordRequirements(
                    Modifier.fillMaxWidth(),
                    minimumCharactersValid = minimumCharactersValid,
                    minimumLettersValid = minimumLettersValid,
                    minimumNumbersValid = minimumNumbersValid
                )

                Element.Space.Vertical.Md()

                // `enabled` and `loading` are both driven by state, and the test tag lets UI tests
                // find the button.
                Element.Button.Primary.Full(
                    text = stringResource(id = R.string.login_v2_reset_password_confirm_button),
                    onClick = onConfirmPasswordButtonPressed,
                    modifier = Modifier.testTag("ResetPassword:confirm_button"),
                    enabled = confirmButtonEnabled,
                    loading = confirmButtonLoading
                )
            }
        }
    }
}

@Composable
private fun NewPasswordTextView(
    modifier: Modifier,
    text: String,
    isError: Boolean,
    errorMessage: String?,
    onValueChanged: (String) -> Unit,
    onFieldFocusChanged: (Boolean) -> Unit,
    uiEvent: ResetPasswordViewModel.Event?,
    onEventHandled: (Long) -> Unit,
) {
    // `remember` keeps one `FocusRequester` across recompositions; `requestFocus` only works on
    // the instance attached through the `focusRequester` modifier.
    val textFieldFocusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val lifecycleState: Lifecycle = LocalLifecycleOwner.current.lifecycle

    // Keyed on `Unit`, so the effect starts once when this field enters composition, and
    // `repeatOnLifecycle` re-runs the focus-and-keyboard helper on every resume.
    LaunchedEffect(Unit) {
        lifecycleState.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            repeatFocusAndShowKeyboard(textFieldFocusRequester, keyboardController)
        }
    }

    // Handles ShowKeyboard here instead of in the parent because the focus requester is local to
    // this composable.
    if (uiEvent is ResetPasswordViewModel.Event.ShowKeyboard) {
        LaunchedEffect(uiEvent) {
            textFieldFocusRequester.requestFocus()
            // Waits 100 ms after requesting focus before asking the keyboard to show, then clears
            // the event by id.
            delay(100)
            keyboardController?.show()
            onEventHandled(uiEvent.id)
        }
    }

    // `focusRequester` is applied before `onFocusChanged`, and the callback reports `hasFocus`,
    // which is also true when a child of the field holds focus.
    Component.TextField.Secret(
        modifier = modifier
            .focusRequester(textFieldFocusRequester)
            .testTag("ResetPassword:new_password")
            .onFocusChanged { focusState -> onFieldFocusChanged(focusState.hasFocus) },
        value = text,
        label = stringResource(R.string.login_v2_reset_password_new_password_field_label),
        placeholder = stringResource(R.string.login_v2_reset_password_field_placeholder),
        isError = isError,
        error = errorMessage,
        onValueChange = onValueChanged,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Next)
    )
}

@Composable
private fun ConfirmPasswordTextView(
    modifier: Modifier,
    text: String,
    isError: Boolean,
    errorMessage: String?,
    onValueChanged: (String) -> Unit,
    onFieldFocusChanged: (Boolean) -> Unit,
    onPasswordConfirmed: () -> Unit
) {
    // This field has no focus requester of its own, so it only gains focus through the user or the
    // Next action from the first field.
    Component.TextField.Secret(
        modifier = modifier.testTag("ResetPassword:confirm_new_password")
            .onFocusChanged { focusState -> onFieldFocusChanged(focusState.hasFocus) },
        value = text,
        label = stringResource(R.string.login_v2_reset_password_confirm_password_field_label),
        placeholder = stringResource(R.string.login_v2_reset_password_field_placeholder),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onPasswordConfirmed() }),
        isError = isError,
        error = errorMessage,
        onValueChange = onValueChanged,
    )
}

@Composable
private fun ResetPasswordScreenPreview() {
    GLUiTheme { }
}
