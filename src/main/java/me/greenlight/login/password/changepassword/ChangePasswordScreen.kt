/*
 * Presents the change-password form and turns the view model's one-shot events into toasts, a
 * dialog, haptics, keyboard hiding and navigation. The destination entry point builds the
 * navigation callbacks, and the middle overload binds them to a Hilt view model. That overload
 * collects the view model's state and handles at most one pending event per composition, inside an
 * effect keyed on that event, handing the event id back to `clearEvent`. The stateless overload
 * draws the fields from that state. The current-password field and the forgot-password button
 * appear only when `shouldVerifyUserPassword` is true, so the same form serves both verified and
 * unverified changes.
 */
package me.greenlight.login.password.changepassword

import androidx.compose.ui.focus.onFocusChanged
import me.greenlight.login.analytics.LoginAnalytics
import me.greenlight.login.analytics.LoginScreen
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import me.greenlight.common.extensions.requireActivity
import me.greenlight.login.R
import me.greenlight.login.password.PasswordRequirements
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.LocalAnalytics
import me.greenlight.platform.foundation.compose.LocalToaster
import me.greenlight.ui.AlertDialog
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Avatar
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.Secret
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Xl
import me.greenlight.ui.token.GLUiTheme

/**
 * Entry point for navigation: it wraps the navigator in the two callbacks the stateful overload
 * needs; the back dispatcher is null when no owner is provided, and it is passed on as is.
 */
@Destination
@Composable
internal fun ChangePasswordScreen(navigator: DestinationsNavigator) = Screen {
    val backPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // Keyed on the navigator so the same callback instance survives recompositions until the
    // navigator changes.
    val navigateToForgotPassword = remember(navigator) {
        ForgotPasswordNavigation(navigator)
    }
    // Not remembered, so a new back-navigation object is built on every recomposition of this
    // entry point.
    val exitModule = ChangePasswordBackNavigation(navigator, backPressedDispatcher)
    ChangePasswordScreen(
        navigateToForgotPassword = navigateToForgotPassword,
        exitModule = exitModule,
    )
}

/**
 * Stateful overload: it wires the view model's state and handlers into the stateless layout, and
 * it reacts to the single `uiEvent` field of the state.
 */
@Composable
internal fun ChangePasswordScreen(
    viewModel: ChangePasswordViewModel = hiltViewModel(),
    navigateToForgotPassword: () -> Unit,
    exitModule: () -> Unit,
) {
    val analytics = LocalAnalytics.current
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // repeatOnLifecycle restarts the block each time the lifecycle reaches RESUMED, so an
    // impression is logged on first show and again after every return from the background; it
    // stops when this composable leaves composition.
    LaunchedEffect(key1 = analytics) {
        lifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.RESUMED) {
            LoginAnalytics.impressScreen(analytics, LoginScreen.ChangePasswordScreen)
        }
    }

    val state by viewModel.state.collectAsStateWithLifecycle()
    val keyboardController = LocalSoftwareKeyboardController.current

    // Each branch runs its side effect once per event instance, because the effect restarts only
    // when the key changes; clearing by id lets the view model drop exactly the event that was
    // handled.
    when (val uiEvent = state.uiEvent) {
        is ChangePasswordViewModel.Event.SuccessfulToast -> {
            with(LocalToaster.current) {
                // The message is resolved during composition, outside the effect, so the coroutine
                // only works with a plain string.
                val successText = uiEvent.toastMessage.value()
                // The toast is shown and the event cleared before leaving, so the screen exits
                // only after a success.
                LaunchedEffect(key1 = uiEvent) {
                    showToast(context.requireActivity(), Toaster.ToastMessage.success(successText))
                    viewModel.clearEvent(uiEvent.id)
                    exitModule()
                }
            }
        }

        is ChangePasswordViewModel.Event.FailureToast -> {
            with(LocalToaster.current) {
                val failureText = uiEvent.toastMessage.value()
                // Unlike the success case, a failure shows the error and keeps the user on the
                // form to retry.
                LaunchedEffect(key1 = uiEvent) {
                    showToast(context.requireActivity(), Toaster.ToastMessage.error(failureText))
                    viewModel.clearEvent(uiEvent.id)
                }
            }
        }

        is ChangePasswordViewModel.Event.NavigateToForgotPassword -> {
            // The event is cleared before navigating, so it is no longer in the state when this
            // screen is shown again.
            LaunchedEffect(key1 = uiEvent) {
                viewModel.clearEvent(uiEvent.id)
                navigateToForgotPassword()
            }
        }

        is ChangePasswordViewModel.Event.ForgotPasswordDialog -> {
            // Dismissing the dialog and pressing its button behave the same: clear the event, then
            // leave the screen.
            val closeDialog = {
                viewModel.clearEvent(uiEvent.id)
                exitModule()
            }
            // The dialog is drawn on every composition for as long as the event stays in the
            // state, so it closes only when closeDialog clears it.
            AlertDialog.Info(
                title = uiEvent.dialogTitle,
                description = uiEvent.dialogSubtitle,
                buttonText = uiEvent.dialogCtaText,
                onDismissRequest = closeDialog,
                onButtonClick = closeDialog,
                modifier = Modifier.testTag("ChangePassword:password_reset_link_sent_dialog"),
            )
        }

        is ChangePasswordViewModel.Event.PerformHapticFeedback -> {
            // A long-press vibration is played, and then the event is cleared so it does not
            // repeat.
            with(LocalHapticFeedback.current) {
                LaunchedEffect(key1 = uiEvent) {
                    performHapticFeedback(HapticFeedbackType.LongPress)
                    viewModel.clearEvent(uiEvent.id)
                }
            }
        }

        is ChangePasswordViewModel.Event.HideKeyboard -> {
            // When no keyboard controller is available, hiding is skipped but the event is still
            // cleared.
            LaunchedEffect(key1 = uiEvent) {
                keyboardController?.hide()
                viewModel.clearEvent(uiEvent.id)
            }
        }

        // No pending event; only the form below is drawn.
        null -> Unit
    }

    // Method references pass each input change, focus change and button press straight to the view
    // model; back navigation reuses exitModule.
    ChangePasswordScreen(
        modifier = Modifier.fillMaxWidth(),
        screenState = state,
        onCurrentPasswordValueChanged = viewModel::onCurrentPasswordValueChanged,
        onNewPasswordValueChanged = viewModel::onNewPasswordValueChanged,
        onNewPasswordHasFocusChanged = viewModel::onNewPasswordFieldFocusChanged,
        onConfirmPasswordValueChanged = viewModel::onConfirmPasswordValueChanged,
        onConfirmPasswordHasFocusChanged = viewModel::onConfirmPasswordFieldFocusChanged,
        onSubmitPasswordButtonPressed = viewModel::onSubmitButtonPressed,
        onForgotPasswordButtonPressed = viewModel::onForgotPasswordClicked,
        navigateBack = exitModule,
    )
}

/**
 * Stateless layout: everything shown comes from screenState, and every user action goes out
 * through the callbacks, which is why the previews can drive it with fixed states.
 */
@Composable
internal fun ChangePasswordScreen(
    modifier: Modifier,
    screenState: ChangePasswordViewModel.State,
    onCurrentPasswordValueChanged: (value: String) -> Unit,
    onNewPasswordValueChanged: (value: String) -> Unit,
    onNewPasswordHasFocusChanged: (hasFocus: Boolean) -> Unit,
    onConfirmPasswordValueChanged: (value: String) -> Unit,
    onConfirmPasswordHasFocusChanged: (hasFocus: Boolean) -> Unit,
    onSubmitPasswordButtonPressed: () -> Unit,
    onForgotPasswordButtonPressed: () -> Unit,
    navigateBack: () -> Unit,
) = Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
    // When childNavBarData is null, the avatar gets null image and name values.
    Component.TopNavBar.Back.Avatar(
        title = stringResource(id = R.string.login_v2_change_password_title),
        onBackClick = navigateBack,
        avatarUrl = screenState.childNavBarData?.imageUrl,
        firstName = screenState.childNavBarData?.firstName,
        lastName = screenState.childNavBarData?.lastName,
    )

    // The form scrolls vertically and is capped at 504 dp wide, so it does not stretch across wide
    // screens.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(start = GLUiTheme.spacing.lg, end = GLUiTheme.spacing.lg)
            .widthIn(max = 504.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Element.Space.Vertical.Md()

        // The current password is asked for only when the state requires verification.
        if (screenState.shouldVerifyUserPassword) {
            CurrentPasswordTextView(
                modifier = Modifier.padding(top = GLUiTheme.spacing.sm, bottom = GLUiTheme.spacing.sm),
                text = screenState.currentPassword,
                isError = screenState.hasCurrentPasswordFieldError,
                errorMessage = screenState.currentPasswordFieldErrorMessage?.value(),
                onValueChanged = onCurrentPasswordValueChanged,
            )

            Element.Space.Vertical.Sm()
        }

        // The new-password field reports focus changes as well as text changes, so the view model
        // can react when the user enters or leaves the field.
        NewPasswordTextView(
            modifier = Modifier.padding(top = GLUiTheme.spacing.sm, bottom = GLUiTheme.spacing.sm),
            text = screenState.newPassword,
            isError = screenState.hasNewPasswordFieldError,
            errorMessage = screenState.newPasswordFieldErrorMessage?.value(),
            onValueChanged = onNewPasswordValueChanged,
            onFieldFocusChanged = onNewPasswordHasFocusChanged,
        )

        Element.Space.Vertical.Sm()

        // Pressing Done on the keyboard in this last field calls the same submit handler as the
        // primary button.
        ConfirmPasswordTextView(
            modifier = Modifier.padding(top = GLUiTheme.spacing.sm, bottom = GLUiTheme.spacing.sm),
            text = screenState.confirmPassword,
            isError = screenState.hasConfirmPasswordFieldError,
            errorMessage = screenState.confirmPasswordFieldErrorMessage?.value(),
            onValueChanged = onConfirmPasswordValueChanged,
            onFieldFocusChanged = onConfirmPasswordHasFocusChanged,
            onPasswordConfirmed = onSubmitPasswordButtonPressed,
        )

        Element.Space.Vertical.Md()

        // The checklist only displays the three validity flags computed elsewhere; it does no
        // validation itself.
        PasswordRequirements(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("ChangePassword:password_requirements"),
            minimumCharactersValid = screenState.minimumCharactersValid,
            minimumLettersValid = screenState.minimumLettersValid,
            minimumNumbersValid = screenState.minimumNumbersValid,
        )

        Element.Space.Vertical.Xl()

        // While confirmButtonLoading is true, the button shows its loading state.
        Element.Button.Primary.Full(
            text = stringResource(id = R.string.login_v2_change_password_submit_button),
            onClick = onSubmitPasswordButtonPressed,
            loading = screenState.confirmButtonLoading,
            modifier = Modifier.testTag("ChangePassword:submit_button"),
        )

        Element.Space.Vertical.Md()

        // Only the verification case offers a reset link, matching the current-password field
        // shown above.
        if (screenState.shouldVerifyUserPassword) {
            Element.Button.Text.Full(
                text = stringResource(id = R.string.login_v2_change_password_forgot_password_button),
                onClick = onForgotPasswordButtonPressed,
                loading = screenState.forgotPasswordButtonLoading,
                modifier = Modifier.testTag("ChangePassword:forgot_password_button"),
            )

            Element.Space.Vertical.Md()
        }
    }
}

/**
 * Current-password field that asks for focus and the keyboard whenever the screen resumes.
 */
@Composable
private fun CurrentPasswordTextView(
    modifier: Modifier,
    text: String,
    isError: Boolean,
    errorMessage: String?,
    onValueChanged: (String) -> Unit,
) {
    // Remembered so the requester attached to the field stays the same across recompositions.
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on Unit so it starts once per entry into composition; by the time it runs, the
    // requester has been attached through the modifier below, and the focus request repeats on
    // every resume.
    LaunchedEffect(Unit) {
        lifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.RESUMED) {
            requestCurrentPasswordFocus(
                focusRequester = focusRequester,
                controller = keyboardController,
            )
        }
    }

    // ImeAction.Next with no keyboardActions leaves the default behaviour, which moves focus on to
    // the next field.
    Component.TextField.Secret(
        modifier = modifier
            .focusRequester(focusRequester)
            .testTag("ChangePassword:current_password"),
        value = text,
        label = stringResource(id = R.string.login_v2_change_password_current_password_field_label),
        placeholder = stringResource(id = R.string.login_v2_change_password_current_password_field_placeholder),
        isError = isError,
        error = errorMessage,
        onValueChange = onValueChanged,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Password,
            imeAction = ImeAction.Next
        ),
    )
}


/**
 * New-password field that forwards text edits and whether it currently has focus.
 */
@Composable
private fun NewPasswordTextView(
    modifier: Modifier,
    text: String,
    isError: Boolean,
    errorMessage: String?,
    onValueChanged: (String) -> Unit,
    onFieldFocusChanged: (hasFocus: Boolean) -> Unit,
) {
    // Maps the full FocusState down to its hasFocus boolean; it is rebuilt only when the callback
    // instance changes, so the modifier stays stable between recompositions.
    val onFocusChanged = remember(onFieldFocusChanged) {
        { focusState: FocusState -> onFieldFocusChanged(focusState.hasFocus) }
    }

    // The test tag and the focus listener are chained onto the caller's padding modifier.
    Component.TextField.Secret(
        modifier = modifier.testTag("ChangePassword:new_password").onFocusChanged(onFocusChanged),
        value = text,
        label = stringResource(id = R.string.login_v2_change_password_new_password_field_label),
        placeholder = stringResource(id = R.string.login_v2_change_password_new_password_field_placeholder),
        isError = isError,
        error = errorMessage,
        onValueChange = onValueChanged,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Password,
            imeAction = ImeAction.Next
        ),
    )
}

/**
 * Confirm field: like the new-password field, but with a Done action that submits the form.
 */
@Composable
private fun ConfirmPasswordTextView(
    modifier: Modifier,
    text: String,
    isError: Boolean,
    errorMessage: String?,
    onValueChanged: (String) -> Unit,
    onFieldFocusChanged: (hasFocus: Boolean) -> Unit,
    onPasswordConfirmed: () -> Unit,
) {
    // Same FocusState-to-boolean mapping as the new-password field, keyed on its own callback.
    val onFocusChanged = remember(onFieldFocusChanged) {
        { focusState: FocusState -> onFieldFocusChanged(focusState.hasFocus) }
    }
    // Adapts the no-argument submit callback to the KeyboardActionScope signature that
    // KeyboardActions expects.
    val onDone = remember(onPasswordConfirmed) {
        { _: KeyboardActionScope -> onPasswordConfirmed() }
    }

    Component.TextField.Secret(
        modifier = modifier.testTag("ChangePassword:confirm_new_password").onFocusChanged(onFocusChanged),
        value = text,
        label = stringResource(id = R.string.login_v2_change_password_confirm_new_password_field_label),
        placeholder = stringResource(id = R.string.login_v2_change_password_confirm_new_password_field_placeholder),
        isError = isError,
        error = errorMessage,
        onValueChange = onValueChanged,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Password,
            imeAction = ImeAction.Done,
        ),
        keyboardActions = KeyboardActions(onDone = onDone),
    )
}

/**
 * Preview of the verifying case: every other field comes from the State defaults, and the
 * current-password field and forgot button are shown.
 */
@Preview
@Composable
private fun ChangePasswordScreenPreviewUserChangesOwnPassword() = GLUiTheme {
    ChangePasswordScreen(
        modifier = Modifier.fillMaxWidth(),
        screenState = ChangePasswordViewModel.State(shouldVerifyUserPassword = true),
        onCurrentPasswordValueChanged = {},
        onNewPasswordValueChanged = {},
        onNewPasswordHasFocusChanged = {},
        onConfirmPasswordValueChanged = {},
        onConfirmPasswordHasFocusChanged = {},
        onSubmitPasswordButtonPressed = {},
        onForgotPasswordButtonPressed = {},
        navigateBack = {},
    )
}

/**
 * Preview of the non-verifying case: without the current-password field and forgot button, and
 * with child name data and a null image URL in the top bar.
 */
@Preview
@Composable
private fun ChangePasswordScreenPreviewGuardianChangesChildPassword() = GLUiTheme {
    ChangePasswordScreen(
        modifier = Modifier.fillMaxWidth(),
        screenState = ChangePasswordViewModel.State(
            shouldVerifyUserPassword = false,
            childNavBarData = ChangePasswordViewModel.ChildNavBarData(
                imageUrl = null,
                firstName = "Sam",
                lastName = "Sample",
            ),
        ),
        onCurrentPasswordValueChanged = {},
        onNewPasswordValueChanged = {},
        onNewPasswordHasFocusChanged = {},
        onConfirmPasswordValueChanged = {},
        onConfirmPasswordHasFocusChanged = {},
        onSubmitPasswordButtonPressed = {},
        onForgotPasswordButtonPressed = {},
        navigateBack = {},
    )
}
