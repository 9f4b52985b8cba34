/*
 * Builds the sign-in screen and connects it to SignInViewModel. The public destination gets the
 * view model from Hilt, passes results from the forgot-password screen back into it, and turns
 * navigation callbacks into navigator, back-dispatcher or app-navigation calls. The middle
 * composable collects the model's state and acts on the single pending uiEvent in that state. Each
 * one-shot event runs its side effect and then calls clearEvent with the event's id, so the event
 * does not fire again. The stateless layout below draws the fields and buttons from that state and
 * sends user input back as model callbacks. Previews wrap the layout in a feature toggle provider
 * that reports every toggle as enabled.
 */
package me.greenlight.login.signin

import android.os.Bundle
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.annotation.RootNavGraph
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultRecipient
import com.ramcosta.composedestinations.spec.Direction
import kotlinx.coroutines.delay
import me.greenlight.common.extensions.requireActivity
import me.greenlight.login.R
import me.greenlight.login.HandleAuthenticatedEvent
import me.greenlight.login.LoginFeatureToggle
import me.greenlight.login.promptGoogleSignIn
import me.greenlight.login.rememberGoogleSignInLauncher
import me.greenlight.login.analytics.LoginAnalytics
import me.greenlight.login.analytics.LoginScreen
import me.greenlight.login.component.ErrorNotificationMessage
import me.greenlight.login.destinations.ForgotPasswordScreenDestination
import me.greenlight.login.destinations.OtpCodeScreenDestination
import me.greenlight.login.signin.SignInViewModel.Event.Authenticated
import me.greenlight.login.signin.SignInViewModel.Event.HideKeyboard
import me.greenlight.login.signin.SignInViewModel.Event.NavigateToForgotPassword
import me.greenlight.login.signin.SignInViewModel.Event.NavigateToOtpCode
import me.greenlight.login.signin.SignInViewModel.Event.NavigateToSignUp
import me.greenlight.login.signin.SignInViewModel.Event.ShowConfirmationDialog
import me.greenlight.login.signin.SignInViewModel.Event.ShowErrorToast
import me.greenlight.login.signin.SignInViewModel.Event.ShowKeyboard
import me.greenlight.login.signin.SignInViewModel.Event.ShowSuccessToast
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.LocalAnalytics
import me.greenlight.platform.foundation.compose.LocalFeatureToggleProvider
import me.greenlight.platform.foundation.compose.LocalNavigation
import me.greenlight.platform.foundation.compose.LocalToaster
import me.greenlight.platform.foundation.featuretoggle.FeatureToggle
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleResult
import me.greenlight.ui.AlertDialog
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Basic
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.Secret
import me.greenlight.ui.component.Stacked
import me.greenlight.ui.element.ClickableBody1
import me.greenlight.ui.element.Display3
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Xxl
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.token.greenlightDarkColors

private const val TAG = "SignInScreen"

/**
 * This string has two roles: it is the highlight tag that an error message must carry, and it is
 * the route handed to the app navigation.
 */
private const val CUSTOMER_SUPPORT_DESTINATION = "CUSTOMER_SUPPORT"

/**
 * Start destination of the root navigation graph. It receives the navigator and a recipient for
 * results coming back from the forgot-password destination.
 */
@RootNavGraph(start = true)
@Destination
@Composable
fun SignInScreen(
    navigator: DestinationsNavigator,
    forgotPasswordSignInResult: ResultRecipient<ForgotPasswordScreenDestination, ForgotPasswordSignInResult>,
) {
    val navigation = LocalNavigation.current
    Screen {
        val model: SignInViewModel = hiltViewModel()
        // Only NavResult.Value reaches the model, so a forgot-password screen closed without a
        // result changes nothing here.
        forgotPasswordSignInResult.onNavResult { result ->
            if (result is NavResult.Value) {
                model.onForgotPasswordResult(result.value)
            }
        }
        // The dispatcher owner can be absent, and in that case the back callback does nothing.
        val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        SignInScreen(
            model = model,
            navigateToOtpCode = { navigator.navigate(it) },
            navigateToForgotPassword = { navigator.navigate(it) },
            navigateBack = { onBackPressedDispatcher?.onBackPressed() },
            onAuthErrorClicked = { highlightTag ->
                if (highlightTag == CUSTOMER_SUPPORT_DESTINATION) {
                    navigation.navigate(CUSTOMER_SUPPORT_DESTINATION, Bundle.EMPTY)
                }
            },
        )
    }
}

/**
 * Connects the model to the layout: logs impressions, may offer Google sign-in, and runs the
 * effect for whichever event the current state holds.
 */
@Composable
private fun SignInScreen(
    model: SignInViewModel,
    navigateToOtpCode: (Direction) -> Unit,
    navigateToForgotPassword: (Direction) -> Unit,
    navigateBack: () -> Unit,
    onAuthErrorClicked: (String) -> Unit,
) {
    val analytics = LocalAnalytics.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // repeatOnLifecycle starts the block each time the lifecycle reaches RESUMED and cancels it
    // below that. The impression is therefore logged on every resume, not once per composition.
    // The effect restarts only if the analytics instance changes.
    LaunchedEffect(analytics) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            LoginAnalytics.impressScreen(analytics, LoginScreen.SignInScreen)
        }
    }
    val context = LocalContext.current
    val navigation = LocalNavigation.current
    val featureToggleProvider = LocalFeatureToggleProvider.current
    // Fills the form with the credential the launcher returns, then starts sign-in with the same
    // true flag the button uses. Identifier and password are set first so they are in the model
    // before sign-in begins.
    val googleSignInLauncher = rememberGoogleSignInLauncher { identifier, password ->
        model.onCredentialsChanged(identifier)
        model.onPasswordChanged(password)
        model.onSignInClicked(true)
    }
    val state by model.state.collectAsStateWithLifecycle()
    // Keyed on Unit, so the toggle is checked and the prompt shown once each time this composable
    // enters composition; a disabled toggle does nothing.
    LaunchedEffect(Unit) {
        val googlePasswordManagerToggle = featureToggleProvider.provide(LoginFeatureToggle.googlePasswordManager)
        when (googlePasswordManagerToggle.isEnabled) {
            true -> promptGoogleSignIn(context, googleSignInLauncher)
            false -> Unit
        }
    }
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    // Each effect is keyed on the event instance, so recomposition with the same event does not
    // repeat it. Clearing by id removes the event from state, so it does not run again when the
    // screen is composed afresh, for example after returning from another destination.
    when (val event = state.uiEvent) {
        is NavigateToForgotPassword -> LaunchedEffect(event) {
            LoginAnalytics.forgotPasswordTappedEvent(analytics)
            navigateToForgotPassword(ForgotPasswordScreenDestination(event.credentials))
            model.clearEvent(event.id)
        }
        is NavigateToSignUp -> LaunchedEffect(event) {
            LoginAnalytics.signUpTappedEvent(analytics)
            navigation.navigate("login:open_sign_up", Bundle.EMPTY)
            model.clearEvent(event.id)
        }
        is NavigateToOtpCode -> LaunchedEffect(event) {
            navigateToOtpCode(
                OtpCodeScreenDestination(
                    resourceId = event.otpResourceId,
                    message = event.otpMessage,
                    otpExpirationDateMillis = event.otpExpirationDateMillis,
                    credentials = event.credentials,
                    password = event.password,
                    fromGoogleSignIn = event.fromGoogleSignIn,
                    actions = event.actions,
                ),
            )
            model.clearEvent(event.id)
        }
        is Authenticated -> HandleAuthenticatedEvent(
            uiEvent = event,
            user = event.user,
            identifier = event.identifier,
            password = event.password,
            fromGoogleSignIn = event.fromGoogleSignIn,
            clearEvent = model::clearEvent,
        )
        is ShowSuccessToast -> {
            // The toaster is a composition local, so it is read here in composable scope and
            // captured by the effect; the effect itself cannot read it.
            val toaster = LocalToaster.current
            LaunchedEffect(event) {
                toaster.showToast(context.requireActivity(), Toaster.ToastMessage.success(event.message))
                model.clearEvent(event.id)
            }
        }
        is ShowErrorToast -> {
            val toaster = LocalToaster.current
            val message = event.message.value()
            LaunchedEffect(event) {
                toaster.showToast(context.requireActivity(), Toaster.ToastMessage.error(message))
                model.clearEvent(event.id)
            }
        }
        is ShowConfirmationDialog -> AlertDialog.Info(
            title = event.title,
            description = event.subTitle,
            buttonText = event.ctaText,
            onDismissRequest = { model.clearEvent(event.id) },
            onButtonClick = { model.clearEvent(event.id) },
        )
        is HideKeyboard -> LaunchedEffect(event) {
            softwareKeyboardController?.hide()
            model.clearEvent(event.id)
        }
        else -> Unit
    }
    // Model methods are passed as references, which keeps the layout below free of any view-model
    // dependency and usable from previews.
    SignInScreen(
        modifier = Modifier.fillMaxWidth(),
        state = state,
        onSignInClicked = model::onSignInClicked,
        onForgotPasswordClicked = model::onForgotPasswordClicked,
        onSignUpClicked = model::onSignUpClicked,
        onBackClicked = navigateBack,
        onAuthErrorClicked = onAuthErrorClicked,
        onCredentialsFieldFocusChanged = model::onCredentialsFieldFocusChanged,
        onCredentialsValueChanged = model::onCredentialsChanged,
        onPasswordValueChanged = model::onPasswordChanged,
        onEventHandled = model::clearEvent
    )
}

/**
 * Stateless layout: a back bar, the weighted body and the sign-up footer, driven only by state and
 * callbacks.
 */
@Composable
private fun SignInScreen(
    modifier: Modifier = Modifier,
    state: SignInViewModel.State,
    onSignInClicked: (isSignInButtonClicked: Boolean) -> Unit,
    onForgotPasswordClicked: () -> Unit,
    onSignUpClicked: () -> Unit,
    onBackClicked: () -> Unit,
    onAuthErrorClicked: (tag: String) -> Unit,
    onCredentialsFieldFocusChanged: (hasFocus: Boolean) -> Unit,
    onCredentialsValueChanged: (credentials: String) -> Unit,
    onPasswordValueChanged: (password: String) -> Unit,
    onEventHandled: (eventId: Long) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Component.TopNavBar.Back.Base(
            title = "",
            onBackClick = onBackClicked,
        )
        // Padding is applied first, so the 504dp cap limits the content inside the side padding.
        // weight(1f) gives the body all remaining height, which keeps the sign-up footer at the
        // bottom of the column.
        SignInBody(
            modifier = Modifier
                .padding(start = GLUiTheme.spacing.lg, end = GLUiTheme.spacing.lg)
                .widthIn(max = 504.dp)
                .fillMaxWidth()
                .weight(1f),
            state = state,
            onSignInClicked = onSignInClicked,
            onForgotPasswordClicked = onForgotPasswordClicked,
            onAuthErrorClicked = onAuthErrorClicked,
            onCredentialsFieldFocusChanged = onCredentialsFieldFocusChanged,
            onCredentialsValueChanged = onCredentialsValueChanged,
            onPasswordValueChanged = onPasswordValueChanged,
            onEventHandled = onEventHandled,
        )
        // The footer tap goes to onSignUpClicked; the resulting NavigateToSignUp event is handled
        // in the middle composable.
        Element.Text.ClickableBody1(
            text = stringResource(R.string.login_v2_sign_up_footer_text),
            clickableText = stringResource(R.string.login_v2_sign_up_footer_text_link),
            onClick = onSignUpClicked,
        )
        Element.Space.Vertical.Xxl()
    }
}

/**
 * Title, optional error banner, both fields and the stacked button group. Spacers sit between
 * them.
 */
@Composable
private fun SignInBody(
    modifier: Modifier = Modifier,
    state: SignInViewModel.State,
    onSignInClicked: (isSignInButtonClicked: Boolean) -> Unit,
    onForgotPasswordClicked: () -> Unit,
    onAuthErrorClicked: (tag: String) -> Unit,
    onCredentialsFieldFocusChanged: (hasFocus: Boolean) -> Unit,
    onCredentialsValueChanged: (credentials: String) -> Unit,
    onPasswordValueChanged: (password: String) -> Unit,
    onEventHandled: (eventId: Long) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Element.Text.Display3(
            text = stringResource(R.string.login_v2_sign_in_title),
        )
        // The banner and its leading spacer appear only when errorMessageData is non-null. With no
        // error, the title is followed directly by the large spacer.
        when (state.errorMessageData) {
            null -> Unit
            else -> {
                Element.Space.Vertical.Md()
                ErrorNotificationMessage(
                    modifier = Modifier.fillMaxWidth(),
                    errorMessageData = state.errorMessageData,
                    onHighlightedTextClick = {
                        state.errorMessageData?.highlightTag?.let {
                            onAuthErrorClicked(it)
                        }
                    },
                )
            }
        }
        Element.Space.Vertical.Lg()
        CredentialsTextView(
            credentials = state.credentials.value,
            hasCredentialsError = state.hasCredentialsError,
            credentialsErrorMessage = state.credentialsErrorMessage?.let { stringResource(id = it.messageResId) },
            onValueChanged = onCredentialsValueChanged,
            onFieldFocusChanged = onCredentialsFieldFocusChanged,
            uiEvent = state.uiEvent,
            onEventHandled = onEventHandled,
        )
        Element.Space.Vertical.Md()
        PasswordTextView(
            password = state.password,
            hasPasswordError = state.hasPasswordError,
            onValueChanged = onPasswordValueChanged,
            onSignInClicked = onSignInClicked,
        )
        Element.Space.Vertical.Lg()
        // Sign-in is disabled until the model enables it and shows loading during the request.
        // Forgot-password is disabled during the request. The button passes true, while the
        // keyboard Done action passes false, so the model can tell the two apart.
        Component.ButtonGroup.Stacked(
            topButton = {
                Element.Button.Primary.Full(
                    text = stringResource(id = R.string.login_v2_sign_in_cta_button),
                    onClick = { onSignInClicked(true) },
                    enabled = state.signInButtonEnabled,
                    loading = state.signInRequestInProgress,
                    modifier = Modifier.testTag("SignIn:sign_in_button"),
                )
            },
            bottomButton = {
                Element.Button.Text.Full(
                    text = stringResource(id = R.string.login_v2_sign_in_forgot_password_button),
                    onClick = onForgotPasswordClicked,
                    modifier = Modifier.testTag("SignIn:forgot_password_button"),
                    enabled = !state.signInRequestInProgress,
                )
            },
        )
    }
}

/**
 * Credentials field. It takes focus and shows the keyboard on each resume, reacts to ShowKeyboard
 * events, and picks its texts from the showEmail toggle.
 */
@Composable
private fun CredentialsTextView(
    modifier: Modifier = Modifier,
    credentials: String,
    hasCredentialsError: Boolean,
    credentialsErrorMessage: String?,
    onValueChanged: (credentials: String) -> Unit,
    onFieldFocusChanged: (hasFocus: Boolean) -> Unit,
    uiEvent: SignInViewModel.Event?,
    onEventHandled: (eventId: Long) -> Unit,
) {
    // Remembered so the same requester stays attached to the field across recompositions; a new
    // one on each pass would lose the link.
    val focusRequester = remember { FocusRequester() }
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Like the impression effect, this runs on every return to RESUMED, so the field gets focus
    // and the keyboard back after the screen resumes.
    LaunchedEffect(Unit) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            focusRequester.requestFocus()
            softwareKeyboardController?.show()
        }
    }
    when (uiEvent) {
        is ShowKeyboard -> LaunchedEffect(uiEvent) {
            focusRequester.requestFocus()
            // Let the focus settle before showing the keyboard
            delay(100)
            softwareKeyboardController?.show()
            onEventHandled(uiEvent.id)
        }
        else -> Unit
    }

    // The showEmail toggle is queried separately for the placeholder and for the label. Both use
    // the same toggle, so the two texts always switch together between the email and no-email
    // strings.
    val featureToggleProvider = LocalFeatureToggleProvider.current
    val usernameText = if (featureToggleProvider.provide(LoginFeatureToggle.showEmail).isEnabled) {
        stringResource(id = R.string.login_v2_sign_in_credentials_placeholder)
    } else {
        stringResource(id = R.string.login_v2_sign_in_credentials_placeholder_no_email)
    }
    val labelText = if (featureToggleProvider.provide(LoginFeatureToggle.showEmail).isEnabled) {
        stringResource(id = R.string.login_v2_sign_in_credentials_label)
    } else {
        stringResource(id = R.string.login_v2_sign_in_credentials_label_no_email)
    }

    // Focus changes are reported as hasFocus, so the model sees both gaining and losing focus. The
    // Next action moves to the following field without starting sign-in.
    Component.TextField.Basic(
        modifier = modifier
            .focusRequester(focusRequester)
            .testTag("SignIn:credentials")
            .onFocusChanged {
                onFieldFocusChanged(it.hasFocus)
            },
        value = credentials,
        label = labelText,
        placeholder = usernameText,
        isError = hasCredentialsError,
        error = credentialsErrorMessage,
        onValueChange = onValueChanged,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
    )
}

/**
 * Password field. Its Done action starts sign-in with false, unlike the button's true, and it
 * shows an error style but no error text.
 */
@Composable
private fun PasswordTextView(
    password: String,
    hasPasswordError: Boolean,
    onValueChanged: (password: String) -> Unit,
    onSignInClicked: (isSignInButtonClicked: Boolean) -> Unit,
) {
    // The Password keyboard type asks the input method for a password-style keyboard; hiding the
    // characters is left to the Secret component.
    Component.TextField.Secret(
        modifier = Modifier.testTag("SignIn:password"),
        value = password,
        label = stringResource(id = R.string.login_v2_sign_in_password_label),
        placeholder = stringResource(id = R.string.login_v2_sign_in_password_placeholder),
        isError = hasPasswordError,
        onValueChange = onValueChanged,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Password,
            imeAction = ImeAction.Done,
        ),
        keyboardActions = KeyboardActions(onDone = {
            onSignInClicked(false)
        }),
    )
}

/**
 * Default state, all callbacks empty. The toggle wrapper is needed because CredentialsTextView
 * reads LocalFeatureToggleProvider.
 */
@Preview
@Composable
private fun SignInScreenPreview() {
    GLUiTheme {
        WithPreviewFeatureToggleProvider {
            SignInScreen(
                state = SignInViewModel.State(),
                onSignInClicked = {},
                onForgotPasswordClicked = {},
                onSignUpClicked = {},
                onBackClicked = {},
                onAuthErrorClicked = {},
                onCredentialsFieldFocusChanged = {},
                onCredentialsValueChanged = {},
                onPasswordValueChanged = {},
                onEventHandled = {},
            )
        }
    }
}

/**
 * Same content on a tablet device, where the 504dp cap on the body width shows.
 */
@Preview(device = Devices.TABLET)
@Composable
private fun SignInScreenTabletPreview() {
    GLUiTheme {
        WithPreviewFeatureToggleProvider {
            SignInScreen(
                state = SignInViewModel.State(),
                onSignInClicked = {},
                onForgotPasswordClicked = {},
                onSignUpClicked = {},
                onBackClicked = {},
                onAuthErrorClicked = {},
                onCredentialsFieldFocusChanged = {},
                onCredentialsValueChanged = {},
                onPasswordValueChanged = {},
                onEventHandled = {},
            )
        }
    }
}

/**
 * Default state drawn with the dark color scheme.
 */
@Preview
@Composable
private fun SignInScreenErrorNotificationPreview() {
    GLUiTheme(
        colors = greenlightDarkColors(),
    ) {
        WithPreviewFeatureToggleProvider {
            SignInScreen(
                state = SignInViewModel.State(),
                onSignInClicked = {},
                onForgotPasswordClicked = {},
                onSignUpClicked = {},
                onBackClicked = {},
                onAuthErrorClicked = {},
                onCredentialsFieldFocusChanged = {},
                onCredentialsValueChanged = {},
                onPasswordValueChanged = {},
                onEventHandled = {},
            )
        }
    }
}

/**
 * Both field error flags are set, so each text field is drawn in its error style.
 */
@Preview
@Composable
private fun SignInScreenErrorFieldsPreview() {
    GLUiTheme {
        WithPreviewFeatureToggleProvider {
            SignInScreen(
                state = SignInViewModel.State(
                    hasCredentialsError = true,
                    hasPasswordError = true,
                ),
                onSignInClicked = {},
                onForgotPasswordClicked = {},
                onSignUpClicked = {},
                onBackClicked = {},
                onAuthErrorClicked = {},
                onCredentialsFieldFocusChanged = {},
                onCredentialsValueChanged = {},
                onPasswordValueChanged = {},
                onEventHandled = {},
            )
        }
    }
}

/**
 * Supplies the preview toggle provider to everything inside, so composables that read toggles work
 * outside the app.
 */
@Composable
private fun WithPreviewFeatureToggleProvider(content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalFeatureToggleProvider provides previewFeatureToggleProvider()) {
        content()
    }
}

/**
 * Reports every toggle as enabled under its own name with no extra data. Previews therefore always
 * show the email texts in the credentials field.
 */
private fun previewFeatureToggleProvider(): FeatureToggleProvider =
    object : FeatureToggleProvider {
        override fun provide(toggle: FeatureToggle): FeatureToggleResult {
            return FeatureToggleResult(toggle.name, true, emptyMap())
        }
    }
