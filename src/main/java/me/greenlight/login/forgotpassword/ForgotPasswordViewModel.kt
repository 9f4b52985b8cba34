/*
 * Runs the forgot-password screen: it keeps the entered credentials, validates them when the
 * button is pressed, sends a reset request through the repository and turns the outcome into
 * button flags and one-shot UI events. Internal state lives in a mutable flow, and events go
 * through a separate queue; the exposed state combines the two. Each event is emitted in its own
 * coroutine, and the view calls clearEvent with an event's id once it has handled it.
 */
package me.greenlight.login.forgotpassword

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import me.greenlight.login.R
import me.greenlight.login.UiMessage
import me.greenlight.login.destinations.ForgotPasswordScreenDestination
import me.greenlight.login.signin.ForgotPasswordSignInResult
import me.greenlight.login.signin.SignInCredentials
import me.greenlight.login.util.CredentialValidator
import me.greenlight.login.util.FieldValidationErrorMessage
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.event.UiEventQueue

internal class ForgotPasswordViewModel @Inject constructor(
    private val repository: ForgotPasswordRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Navigation arguments are read from the saved state, so the credentials field starts
     * prefilled with whatever the previous screen passed in.
     */
    private val screenArgs: ForgotPasswordScreenArgs = ForgotPasswordScreenDestination.argsFrom(savedStateHandle)

    private val uiEventQueue = UiEventQueue()

    private val credentialValidator = CredentialValidator(true)

    /**
     * The prefilled string is classified the same way as typed input, and the button starts
     * enabled and idle.
     */
    private val _state: MutableStateFlow<State> = MutableStateFlow(
        State(
            credentials = credentialValidator.inferSignInCredentialType(screenArgs.credentials),
            requestPasswordResetButtonEnabled = true,
            requestPasswordResetButtonLoading = false,
            credentialsFieldErrorMessage = null,
            uiEvent = null,
        )
    )

    // Merges the current pending UI event from the queue into the exposed state.
    val state: StateFlow<State> = combine(_state, uiEventQueue.event) { state, event ->
        state.copy(uiEvent = event as? Event)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, _state.value)

    /**
     * Each edit reclassifies the whole input and clears any earlier field error, so a validation
     * message stays visible only until the user types again.
     */
    fun onCredentialsChanged(credentials: String) = _state.update {
        it.copy(credentials = credentialValidator.inferSignInCredentialType(credentials), credentialsFieldErrorMessage = null)
    }

    fun onSignUpClicked() = emitUiEvent(Event.NavigateToSignUp)

    /**
     * Validation runs before anything else. If it fails, only the field error is set: no request
     * is sent and the button flags stay as they are.
     */
    fun onForgotPasswordButtonPressed() {
        val credentialsError = credentialValidator.getCredentialsError(
            signInCredentials = _state.value.credentials
        )

        if (credentialsError != null) {
            _state.update { it.copy(credentialsFieldErrorMessage = credentialsError) }
            return
        }

        // The button is disabled and shown as loading before the request starts, and stays that
        // way until one of the result branches below resets it.
        _state.update {
            it.copy(
                requestPasswordResetButtonEnabled = false,
                requestPasswordResetButtonLoading = true
            )
        }

        emitUiEvent(Event.HideKeyboard)

        viewModelScope.launch {
            repository.forgotPassword(_state.value.credentials)
                .let { result ->
                    val requestResetPasswordError = result.exceptionOrNull()
                    // A failed Result re-enables the button, shows a generic error toast and asks
                    // for the keyboard again.
                    if (requestResetPasswordError != null) {
                        _state.update { it.copy(requestPasswordResetButtonEnabled = true, requestPasswordResetButtonLoading = false) }
                        emitUiEvent(Event.ShowErrorToast(UiMessage(R.string.login_v2_generic_error_title)))
                        emitUiEvent(Event.ShowKeyboard)
                    }

                    // A successful Result still carries a ForgotPasswordResult, which can itself
                    // be Success or Error.
                    result.getOrNull()
                        ?.let { successResult ->
                            when (successResult) {
                                is ForgotPasswordResult.Success -> {
                                    // Only loading is cleared here. The button stays disabled
                                    // while the finished event is handled.
                                    _state.update { it.copy(requestPasswordResetButtonLoading = false) }
                                    emitUiEvent(
                                        Event.ForgotPasswordFinished(
                                            ForgotPasswordSignInResult(
                                                title = successResult.title,
                                                subtitle = successResult.subtitle,
                                                ctaText = successResult.ctaText,
                                            )
                                        )
                                    )
                                }

                                is ForgotPasswordResult.Error -> {
                                    // An Error result re-enables the button and shows the message
                                    // the result itself supplies.
                                    _state.update { it.copy(requestPasswordResetButtonEnabled = true, requestPasswordResetButtonLoading = false) }
                                    emitUiEvent(Event.ShowErrorToast(UiMessage(successResult.toastMessage)))
                                }
                            }
                            // This follows both branches, so the keyboard is requested after a
                            // Success result as well.
                            emitUiEvent(Event.ShowKeyboard)
                        }
                }
        }
    }

    /**
     * The view passes the id of an event it has handled so the queue can drop it.
     */
    fun clearEvent(id: Long) {
        viewModelScope.launch {
            uiEventQueue.clearEvent(id = id)
        }
    }

    private fun emitUiEvent(event: Event) {
        viewModelScope.launch {
            uiEventQueue.emitEvent(uiEvent = event)
        }
    }

    sealed class Event : UiEvent() {
        data class ForgotPasswordFinished(val forgotPasswordSignInResult: ForgotPasswordSignInResult) : Event()
        data class ShowErrorToast(val message: UiMessage) : Event()
        object ShowKeyboard : Event()
        object HideKeyboard : Event()
        object NavigateToSignUp : Event()
    }

    /**
     * uiEvent is filled only in the exposed flow. The internal flow always keeps it null, because
     * the queue supplies the event.
     */
    data class State(
        val credentials: SignInCredentials = SignInCredentials.Empty,
        val requestPasswordResetButtonEnabled: Boolean = true,
        val requestPasswordResetButtonLoading: Boolean = false,
        val credentialsFieldErrorMessage: FieldValidationErrorMessage? = null,
        val uiEvent: Event? = null,
    )

}
