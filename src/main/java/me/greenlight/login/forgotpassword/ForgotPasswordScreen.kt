/*
 * Builds the forgot-password screen in Compose in three layers: a route entry that gets a Hilt
 * view model and wires result navigation, a stateful layer that turns the model's state into
 * one-shot effects, and a stateless layer that draws the layout from a State value. The model's
 * state flow is collected with lifecycle awareness, and its current uiEvent is handled in a
 * LaunchedEffect keyed on that event. Every handled event is passed back through clearEvent with
 * its id so it is not handled again. User input returns to the model through method references,
 * and the credentials field takes focus and raises the keyboard on each resume and on ShowKeyboard
 * events.
 */
package me.greenlight.login.forgotpassword

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.result.ResultBackNavigator
import kotlinx.coroutines.delay
import me.greenlight.common.extensions.requireActivity
import me.greenlight.login.R
import me.greenlight.login.analytics.LoginAnalytics
import me.greenlight.login.analytics.LoginScreen
import me.greenlight.login.signin.ForgotPasswordSignInResult
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.LocalAnalytics
import me.greenlight.platform.foundation.compose.LocalNavigation
import me.greenlight.platform.foundation.compose.LocalToaster
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Basic
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.ClickableBody1
import me.greenlight.ui.element.Display3
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Xxl
import me.greenlight.ui.token.GLUiTheme

/**
 * Route-level entry: sign-in navigation hands a ForgotPasswordSignInResult back to the caller,
 * while plain back navigation returns with no result.
 */
@Composable
fun ForgotPasswordScreen(
    resultNavigator: ResultBackNavigator<ForgotPasswordSignInResult>
) = Screen {
    // hiltViewModel gives a ViewModel tied to the current ViewModelStoreOwner, so its state
    // outlives recomposition and configuration changes.
    val model: ForgotPasswordViewModel = hiltViewModel()
    ForgotPasswordScreen(
        model = model,
        onNavigateToSignIn = { resultNavigator.navigateBack(it) },
        navigateBack = { resultNavigator.navigateBack() }
    )
}

@Composable
private fun ForgotPasswordScreen(
    model: ForgotPasswordViewModel,
    onNavigateToSignIn: (ForgotPasswordSignInResult) -> Unit,
    navigateBack: () -> Unit
) {
    val analytics = LocalAnalytics.current
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // The effect restarts only if the analytics instance changes, and repeatOnLifecycle runs the
    // block each time the lifecycle reaches RESUMED. So an impression is logged on every return to
    // the screen, not once per composition.
    LaunchedEffect(key1 = analytics) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(state = Lifecycle.State.RESUMED) {
            LoginAnalytics.impressScreen(
                analytics = analytics,
                screen = LoginScreen.ForgotPasswordScreen
            )
        }
    }
    val navigator = LocalNavigation.current
    val modelState by model.state.collectAsStateWithLifecycle()
    val keyboardController = LocalSoftwareKeyboardController.current
    // State holds at most one pending event; the else branch covers null and ShowKeyboard, which
    // CredentialsText handles because it owns the focus requester.
    when (val event = modelState.uiEvent) {
        is ForgotPasswordViewModel.Event.ShowErrorToast -> {
            val toaster = LocalToaster.current
            val message = event.message.value()
            // Keying on the event means a new event object restarts the effect. Clearing it
            // afterwards removes it from state, so the branch leaves composition and the toast is
            // not shown again on recomposition.
            LaunchedEffect(event) {
                // requireActivity resolves the composition's context to an activity for the
                // toaster.
                toaster.showToast(context.requireActivity(), Toaster.ToastMessage.error(message))
                model.clearEvent(event.id)
            }
        }
        is ForgotPasswordViewModel.Event.ForgotPasswordFinished -> {
            LaunchedEffect(event) {
                onNavigateToSignIn(event.forgotPasswordSignInResult)
                // Cleared only after the callback returns, so the result is delivered before the
                // event disappears from state.
                model.clearEvent(event.id)
            }
        }
        is ForgotPasswordViewModel.Event.HideKeyboard -> {
            LaunchedEffect(event) {
                // If no keyboard controller is available, hiding is skipped but the event is still
                // cleared.
                keyboardController?.hide()
                model.clearEvent(event.id)
            }
        }
        is ForgotPasswordViewModel.Event.NavigateToSignUp -> {
            LaunchedEffect(event) {
                // Sign-up is opened by route string through the platform navigator, with no
                // arguments.
                navigator.navigate("login:open_sign_up", Bundle.EMPTY)
                model.clearEvent(event.id)
            }
        }
        else -> Unit
    }

    // Only state and callbacks cross into the stateless layer, so it can render without a view
    // model, as the preview does.
    ForgotPasswordScreen(
        modifier = Modifier.fillMaxWidth(),
        state = modelState,
        onCredentialsValueChanged = model::onCredentialsChanged,
        onRequestPasswordResetPressed = model::onForgotPasswordButtonPressed,
        onSignUpClicked = model::onSignUpClicked,
        navigateBack = navigateBack,
        onEventHandled = model::clearEvent
    )
}

/**
 * Stateless layout: everything it shows comes from state, and every user action goes out through a
 * callback.
 */
@Composable
internal fun ForgotPasswordScreen(
    modifier: Modifier,
    state: ForgotPasswordViewModel.State,
    onCredentialsValueChanged: (String) -> Unit,
    onRequestPasswordResetPressed: () -> Unit,
    onSignUpClicked: () -> Unit,
    navigateBack: () -> Unit,
    onEventHandled: (eventId: Long) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Component.TopNavBar.Back.Base(
            title = "",
            onBackClick = navigateBack
        )

        // widthIn(max = 504.dp) caps the form on wide screens. weight(1f, fill = false) limits the
        // column to the height left after the nav bar and footer without stretching it, so the
        // footer stays on screen below the content.
        Column(
            modifier = Modifier
                .padding(start = GLUiTheme.spacing.lg, end = GLUiTheme.spacing.lg)
                .widthIn(max = 504.dp)
                .fillMaxWidth()
                .weight(1f, fill = false),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Element.Space.Vertical.Sm()
            Element.Text.Display3(
                text = stringResource(R.string.login_v2_forgot_password_title)
            )
            Element.Text.Body1(
                text = stringResource(R.string.login_v2_forgot_password_subtitle)
            )
            Element.Space.Vertical.Md()
            CredentialsText(
                modifier = Modifier.padding(top = GLUiTheme.spacing.sm, bottom = GLUiTheme.spacing.sm),
                credentials = state.credentials.value,
                errorMessage = state.credentialsFieldErrorMessage?.let {
                    stringResource(it.messageResId)
                },
                onValueChanged = onCredentialsValueChanged,
                onPasswordReset = onRequestPasswordResetPressed,
                event = state.uiEvent,
                onEventHandled = onEventHandled
            )
            Element.Space.Vertical.Md()
            // Enabled and loading flags come straight from state, so the model controls when the
            // reset can be requested again.
            Element.Button.Primary.Full(
                text = stringResource(R.string.login_v2_forgot_password_request_reset_button),
                modifier = Modifier.testTag("ForgotPassword:password_reset_button"),
                onClick = onRequestPasswordResetPressed,
                enabled = state.requestPasswordResetButtonEnabled,
                loading = state.requestPasswordResetButtonLoading
            )
        }
        // Placed outside the padded inner column, so the footer is centred by the outer column's
        // horizontal alignment.
        Element.Text.ClickableBody1(
            text = stringResource(R.string.login_v2_sign_up_footer_text),
            clickableText = stringResource(R.string.login_v2_sign_up_footer_text_link),
            onClick = onSignUpClicked
        )
        Element.Space.Vertical.Xxl()
    }
}

/**
 * Wraps the credentials text field and owns its focus, including showing the keyboard when the
 * field opens and when the model asks for it.
 */
@Composable
private fun CredentialsText(
    modifier: Modifier = Modifier,
    credentials: String,
    errorMessage: String?,
    onValueChanged: (String) -> Unit,
    onPasswordReset: () -> Unit,
    event: ForgotPasswordViewModel.Event?,
    onEventHandled: (eventId: Long) -> Unit
) {
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // The Unit key starts this once when the field enters composition. repeatOnLifecycle then
    // refocuses and raises the keyboard each time the screen resumes, such as after returning from
    // another screen.
    LaunchedEffect(key1 = Unit) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(state = Lifecycle.State.RESUMED) {
            focusRequester.requestFocus()
            // Give the focus a moment to settle before showing the keyboard
            delay(100)
            keyboardController?.show()
        }
    }

    // Handled here rather than in the stateful layer because only this composable holds the focus
    // requester.
    if (event is ForgotPasswordViewModel.Event.ShowKeyboard) {
        LaunchedEffect(event) {
            focusRequester.requestFocus()
            // Same 100 ms settle pause as on resume before showing the keyboard.
            delay(100)
            keyboardController?.show()
            // The event is cleared only after the keyboard is shown; if the effect is cancelled
            // during the delay, the event stays in state.
            onEventHandled(event.id)
        }
    }

    val credentialsLabel = stringResource(R.string.login_v2_forgot_password_credentials_label)
    val placeholder = stringResource(R.string.login_v2_forgot_password_credentials_placeholder)
    val keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)
    // The IME Done action sends the same reset request as the primary button.
    val keyboardActions = KeyboardActions(onDone = { onPasswordReset() })

    Component.TextField.Basic(
        value = credentials,
        modifier = modifier.focusRequester(focusRequester).testTag("ForgotPassword:credentials"),
        label = credentialsLabel,
        placeholder = placeholder,
        error = errorMessage,
        onValueChange = onValueChanged,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions
    )
}

@Preview
@Composable
private fun ForgotPasswordScreenPreview() {
    GLUiTheme {
        // The preview renders a default State with no-op callbacks, showing the empty, idle form.
        ForgotPasswordScreen(
            modifier = Modifier.fillMaxWidth(),
            state = ForgotPasswordViewModel.State(),
            onCredentialsValueChanged = {},
            onRequestPasswordResetPressed = {},
            onSignUpClicked = {},
            navigateBack = {},
            onEventHandled = {}
        )
    }
}
