/*
 * Drives a sign-in form by keeping its fields and error flags in a private mutable state flow and
 * merging that state with a queue of one-shot UI events into the public state the screen observes.
 * A sign-in tap first checks the identifier and then the password locally, and stops early if
 * either is invalid. Otherwise it marks a request in progress and calls the repository inside
 * viewModelScope. Each outcome (thrown failure, authorized, OTP challenge or server error) is
 * turned into button flags, error data, analytics calls and events. The screen removes a handled
 * event by passing its id to clearEvent.
 */
package me.greenlight.login.signin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.utils.GLLog
import me.greenlight.login.LoginFeatureToggle
import me.greenlight.login.R
import me.greenlight.login.UiMessage
import me.greenlight.login.analytics.LoginAnalytics
import me.greenlight.login.analytics.toReason
import me.greenlight.login.component.ErrorMessageData
import me.greenlight.login.util.CredentialValidator
import me.greenlight.login.util.FieldValidationErrorMessage
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.event.UiEventQueue

internal class SignInViewModel @Inject constructor(
    private val repository: SignInRepository,
    private val analytics: Analytics,
    private val featureToggleProvider: FeatureToggleProvider
) : ViewModel() {

    companion object {
        private const val TAG = "SignInViewModel"
    }

    private val uiEventQueue = UiEventQueue()

    /**
     * The toggle is read once, when the view model is built, so this instance keeps the same email
     * setting even if the toggle changes later.
     */
    private val credentialValidator = CredentialValidator(emailEnabled = featureToggleProvider.isFeatureToggleEnabled(LoginFeatureToggle.showEmail))

    private val _state: MutableStateFlow<State> = MutableStateFlow(
        State(
            credentials = SignInCredentials.Empty,
            password = "",
            credentialsHasFocus = null,
            credentialsErrorMessage = null,
            hasCredentialsError = false,
            hasPasswordError = false,
            errorMessageData = null,
            signInButtonEnabled = true,
            signInRequestInProgress = false,
            uiEvent = null
        )
    )
    /**
     * Emits again whenever either the form state or the event queue changes. A queued event that
     * is not one of this class's Event types becomes null through the safe cast. Eager sharing
     * keeps the value current even before anyone collects it.
     */
    val state: StateFlow<State> = combine(
        _state,
        uiEventQueue.event
    ) { currentState: State, uiEvent: UiEvent? ->
        currentState.copy(
            uiEvent = uiEvent as? Event
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = _state.value
    )

    fun onForgotPasswordResult(forgotPasswordSignInResult: ForgotPasswordSignInResult) {
        emitUiEvent(
            Event.ShowConfirmationDialog(
                title = forgotPasswordSignInResult.title,
                subTitle = forgotPasswordSignInResult.subtitle,
                ctaText = forgotPasswordSignInResult.ctaText
            )
        )
    }

    fun onForgotPasswordClicked() {
        // Passes the raw identifier text, which may be empty, so the next screen can use what the
        // user already typed.
        emitUiEvent(Event.NavigateToForgotPassword(_state.value.credentials.value))
    }

    fun onSignUpClicked() {
        emitUiEvent(Event.NavigateToSignUp)
    }

    /**
     * The analytics call depends on the source of the tap: a manual tap logs a sign-in tap, and an
     * autofilled one logs password manager use.
     */
    fun onSignInClicked(fromGoogleSignIn: Boolean) {
        if (!fromGoogleSignIn) LoginAnalytics.signInTappedEvent(analytics)
        else LoginAnalytics.loginPasswordManagerUsedEvent(analytics)

        // first validate credentials and return early from ui state update if they are invalid
        credentialValidator.getCredentialsError(_state.value.credentials)?.let { errorMessage ->
            _state.update {
                // Only the identifier message is set here. The other error flags keep their values
                // and no request starts.
                it.copy(
                    credentialsErrorMessage = errorMessage
                )
            }
            return
        }
        // Only an empty password fails this check, so a password made only of spaces still goes on
        // to the repository.
        if (_state.value.password.isEmpty()) {
            _state.update {
                it.copy(
                    hasCredentialsError = true,
                    hasPasswordError = true,
                    errorMessageData = ErrorMessageData(
                        title = UiMessage(R.string.login_v2_sign_in_generic_error_title),
                        subtitle = UiMessage(R.string.login_v2_sign_in_generic_error_subtitle)
                    )
                )
            }
            return
        }
        // Clears all earlier errors and disables the button before the request runs, so the screen
        // shows progress instead of a stale error.
        _state.update {
            it.copy(
                credentialsErrorMessage = null,
                hasCredentialsError = false,
                hasPasswordError = false,
                errorMessageData = null,
                signInButtonEnabled = false,
                signInRequestInProgress = true,
            )
        }
        emitUiEvent(Event.HideKeyboard)
        viewModelScope.launch {
            // The identifier and password are read from state once and then reused for the
            // request, the analytics calls and the result handling, so all of them see the same
            // values.
            val credentials = _state.value.credentials
            val password = _state.value.password
            val response = repository.signIn(credentials, password)
            // Inside the update lambda `it` is the State. After that lambda, `it` is the throwable
            // again, which is the value logged, reported and turned into a toast.
            response.exceptionOrNull()?.let {
                _state.update {
                    it.copy(
                        signInButtonEnabled = true,
                        signInRequestInProgress = false
                    )
                }
                GLLog.e(TAG, "Error during sign in. Reason: $it")
                LoginAnalytics.loginFailedEvent(analytics, credentials, reason = it.toReason())
                emitUiEvent(Event.ShowErrorToast(UiMessage(R.string.login_v2_generic_error_title)))
                emitUiEvent(Event.ShowKeyboard)
            }

            // getOrThrow cannot throw here because isSuccess was checked first. A failed result
            // was already handled in the block above.
            if (response.isSuccess) handleSignInResponse(response.getOrThrow(), credentials, password, fromGoogleSignIn)
        }
    }

    /**
     * Every keystroke reclassifies the text through inferSignInCredentialType and clears only the
     * identifier error. The password error and the banner stay.
     */
    fun onCredentialsChanged(credentials: String) {
        _state.update {
            it.copy(
                credentials = credentialValidator.inferSignInCredentialType(credentials),
                credentialsErrorMessage = null,
                hasCredentialsError = false
            )
        }
    }

    /**
     * Only the password field flag is cleared. The error banner in errorMessageData stays until
     * the next sign-in attempt.
     */
    fun onPasswordChanged(password: String) {
        _state.update {
            it.copy(
                password = password,
                hasPasswordError = false
            )
        }
    }

    /**
     * Validation runs only when the field loses focus with text in it. For example, null→true
     * keeps the old message, true→false with "abc" recomputes it, and true→false with "  " keeps
     * the old message.
     */
    fun onCredentialsFieldFocusChanged(hasFocus: Boolean) {
        _state.update {
            val errorMessage =
                if (_state.value.credentials.value.shouldValidate(it.credentialsHasFocus, hasFocus)) credentialValidator.getCredentialsError(it.credentials)
                else it.credentialsErrorMessage
            it.copy(
                credentialsHasFocus = hasFocus,
                credentialsErrorMessage = errorMessage
            )
        }
    }

    private fun handleSignInResponse(
        signInResult: SignInResult,
        credentials: SignInCredentials,
        password: String,
        fromGoogleSignIn: Boolean
    ) {
        when(signInResult) {
            is SignInResult.Authorized -> {
                // The button stays disabled after a successful sign-in, so the form cannot be
                // submitted a second time while the screen handles Authenticated.
                _state.update {
                    it.copy(
                        signInButtonEnabled = false,
                        signInRequestInProgress = false
                    )
                }
                emitUiEvent(
                    event = Event.Authenticated(
                        user = signInResult.user,
                        identifier = credentials.value,
                        password = password,
                        fromGoogleSignIn = fromGoogleSignIn
                    )
                )
            }
            is SignInResult.OTPChallenge -> {
                _state.update {
                    it.copy(
                        signInButtonEnabled = true,
                        signInRequestInProgress = false
                    )
                }
                // Turns the relative timer into an absolute deadline. For example, with now =
                // 1,000,000 ms and a 60-second timer, the deadline is 1,060,000 ms.
                val otpExpirationMillis = System.currentTimeMillis() + signInResult.timerDurationSeconds.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
                // The button is enabled again because the user may come back from the OTP screen.
                // The actions are copied into an ArrayList to match the event's field type.
                emitUiEvent(
                    event = Event.NavigateToOtpCode(
                        otpResourceId = signInResult.resourceId,
                        otpMessage = signInResult.message,
                        otpExpirationDateMillis = otpExpirationMillis,
                        credentials = credentials,
                        password = password,
                        fromGoogleSignIn = fromGoogleSignIn,
                        actions = ArrayList(signInResult.actions)
                    )
                )
            }
            is SignInResult.Error -> {
                // The failure reason comes from the server result here, not from a throwable as in
                // the catch path above.
                LoginAnalytics.loginFailedEvent(
                    analytics = analytics,
                    credentials = credentials,
                    reason = signInResult.reason
                )
                // A missing subtitle or highlighted text stays null instead of becoming an empty
                // message. The button stays disabled only when the result asks for it through
                // shouldDisableCTA.
                _state.update {
                    it.copy(
                        hasCredentialsError = true,
                        hasPasswordError = true,
                        errorMessageData = ErrorMessageData(
                            title = UiMessage(signInResult.title),
                            subtitle = signInResult.subtitle?.let(::UiMessage),
                            subtitleHighlightedText = signInResult.subtitleHighlightedText?.let(::UiMessage),
                            highlightTag = signInResult.highlightTag,
                            errorIcon = signInResult.icon
                        ),
                        signInButtonEnabled = !signInResult.shouldDisableCTA,
                        signInRequestInProgress = false
                    )
                }
                emitUiEvent(Event.ShowKeyboard)
            }
        }
    }

    /**
     * True only for a true→false focus change on non-blank text. A null previous focus, such as
     * before the first focus, never triggers validation.
     */
    private fun String.shouldValidate(previousFocus: Boolean?, currentFocus: Boolean?): Boolean {
        return !isBlank() && previousFocus == true && currentFocus == false
    }

    /**
     * Runs in a coroutine because clearing the queue is a suspending call. Call it with the id of
     * the event the screen has just handled.
     */
    fun clearEvent(id: Long) {
        viewModelScope.launch {
            uiEventQueue.clearEvent(id)
        }
    }

    /**
     * Each emission starts its own coroutine, so callers return right away without waiting for the
     * queue.
     */
    private fun emitUiEvent(event: Event) {
        viewModelScope.launch {
            uiEventQueue.emitEvent(event)
        }
    }

    /**
     * The defaults match the initial value built for _state, so a State() with no arguments
     * describes an untouched form.
     */
    data class State(
        val credentials: SignInCredentials = SignInCredentials.Empty,
        val password: String = "",
        val credentialsHasFocus: Boolean? = null,
        val credentialsErrorMessage: FieldValidationErrorMessage? = null,
        val hasCredentialsError: Boolean = false,
        val hasPasswordError: Boolean = false,
        val errorMessageData: ErrorMessageData? = null,
        val signInButtonEnabled: Boolean = true,
        val signInRequestInProgress: Boolean = false,
        val uiEvent: Event? = null,
    )

    /**
     * Subtypes of UiEvent, so the safe cast in state keeps them and turns any other event type
     * into null.
     */
    sealed class Event: UiEvent() {
        data class ShowErrorToast(val message: UiMessage): Event()
        data class ShowConfirmationDialog(
            val title: String,
            val subTitle: String,
            val ctaText: String
        ): Event()
        data class ShowSuccessToast(val message: String): Event()
        object ShowKeyboard: Event()
        object HideKeyboard: Event()
        data class NavigateToForgotPassword(val credentials: String): Event()
        object NavigateToSignUp : Event()
        data class NavigateToOtpCode(
            val otpResourceId: String,
            val otpMessage: String,
            val otpExpirationDateMillis: Long,
            val credentials: SignInCredentials,
            val password: String,
            val fromGoogleSignIn: Boolean,
            val actions: ArrayList<SignInResponse.OTP.Action>
        ): Event()
        data class Authenticated(val user: User, val identifier: String, val password: String, val fromGoogleSignIn: Boolean) : Event()
    }
}
