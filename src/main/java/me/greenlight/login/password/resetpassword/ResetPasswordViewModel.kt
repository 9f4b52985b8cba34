/*
 * Drives a reset-password screen. It keeps both password fields, their error flags and messages,
 * the requirement checks and the button state in a private MutableStateFlow. That flow is merged
 * with the latest UiEventQueue event to form the public state. Typing re-runs the requirement and
 * mismatch checks, and leaving the new-password field runs the full requirement check. Pressing
 * confirm calls the repository with the navigation args only when both fields pass, and each
 * result becomes a one-shot Event that the UI hands back through clearEvent.
 */
package me.greenlight.login.password.resetpassword

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import me.greenlight.login.destinations.ResetPasswordScreenDestination
import me.greenlight.login.password.validatePasswordForCharacterCount
import me.greenlight.login.password.validatePasswordForLetterCount
import me.greenlight.login.password.validatePasswordForNumberCount
import me.greenlight.login.password.validatePasswordRequirements
import me.greenlight.login.password.validatePasswordsMatch
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.event.UiEventQueue
import me.greenlight.ui.util.UiMessage

@HiltViewModel
internal class ResetPasswordViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val repository: ResetPasswordRepository,
) : ViewModel() {

    /**
     * Read once when the view model is built; only userId and resetToken are used, as inputs to
     * the reset request.
     */
    private val screenArgs: ResetPasswordScreenArgs =
        ResetPasswordScreenDestination.argsFrom(savedStateHandle)

    private val uiEventQueue = UiEventQueue()

    /**
     * Focus values start as null, meaning no focus change has been reported yet, so the first
     * focus report can never trigger validation in shouldValidate. uiEvent stays null in this flow
     * and is filled only in the combined state.
     */
    private val _state = MutableStateFlow(
        State(
            newPassword = "",
            confirmPassword = "",
            newPasswordFieldError = false,
            newPasswordFieldErrorMessage = null,
            newPasswordFieldHasFocus = null,
            confirmPasswordFieldError = false,
            confirmPasswordFieldErrorMessage = null,
            confirmPasswordFieldHasFocus = null,
            minimumCharactersValid = false,
            minimumLettersValid = false,
            minimumNumbersValid = false,
            confirmButtonEnabled = true,
            confirmButtonLoading = false,
            uiEvent = null,
        )
    )

    // Only events of this screen's Event type are exposed in the state
    val state: StateFlow<State> = combine(_state, uiEventQueue.event) { state, uiEvent ->
        state.copy(uiEvent = uiEvent as? Event)
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        _state.value
    )

    /**
     * Runs both checks on the current field values; the request is sent only when both pass.
     */
    fun onConfirmButtonPressed() {
        val newPassword = _state.value.newPassword
        val confirmPassword = _state.value.confirmPassword

        val newPasswordFieldValidationResult = validatePasswordRequirements(newPassword)
        val confirmPasswordFieldValidationResult =
            validatePasswordsMatch(newPassword, confirmPassword)

        // The validators return null when the value passes and a UiMessage to show when it fails.
        if (
            newPasswordFieldValidationResult == null
            && confirmPasswordFieldValidationResult == null
        ) {
            // Marks the button disabled and loading before the request starts; both are reset only
            // after the coroutine below has handled the result.
            _state.update {
                it.copy(
                    newPasswordFieldError = false,
                    newPasswordFieldErrorMessage = null,
                    confirmPasswordFieldErrorMessage = null,
                    confirmButtonEnabled = false,
                    confirmButtonLoading = true,
                )
            }

            emitUiEvent(Event.HideKeyboard)

            viewModelScope.launch {
                // The password is read again from _state when the coroutine runs, not taken from
                // the local captured above. Any failure of the call becomes a ResetPasswordFailed
                // event with a fixed message, and the cause is not used.
                repository.resetPassword(
                    userId = screenArgs.userId,
                    resetToken = screenArgs.resetToken,
                    password = _state.value.newPassword,
                ).onFailure { error -> emitUiEvent(Event.ResetPasswordFailed("Something went wrong.")) }
                    .onSuccess { result ->
                        when (result) {
                            is ResetPasswordResult.Success -> {
                                emitUiEvent(Event.ResetPasswordFinished(result.toastMessage))
                            }

                            is ResetPasswordResult.Error -> {
                                emitUiEvent(Event.ResetPasswordFailed(result.toastMessage))
                            }

                            is ResetPasswordResult.Redirect -> {
                                // The deep link is passed to the UI together with the message, so
                                // the screen can navigate on its own.
                                emitUiEvent(
                                    Event.ResetPasswordRedirect(
                                        errorMessage = result.toastMessage,
                                        deepLink = result.deepLink,
                                    )
                                )
                            }
                        }
                    }

                // Runs after every outcome, success or failure, so the button becomes usable again
                // and the keyboard comes back.
                _state.update {
                    it.copy(confirmButtonEnabled = true, confirmButtonLoading = false)
                }
                emitUiEvent(Event.ShowKeyboard)
            }
        } else {
            // Only the two messages and the button are set here; newPasswordFieldError and
            // confirmPasswordFieldError keep their previous values.
            _state.update {
                it.copy(
                    newPasswordFieldErrorMessage = newPasswordFieldValidationResult,
                    confirmPasswordFieldErrorMessage = confirmPasswordFieldValidationResult,
                    confirmButtonEnabled = true,
                    confirmButtonLoading = false,
                )
            }
        }
    }

    /**
     * Each keystroke clears the new password's requirement message and recomputes the three
     * requirement flags. Both field error flags follow the mismatch result. For example, typing
     * "abc" while confirm is empty counts as blank, so the mismatch result is null and both flags
     * turn false.
     */
    fun onNewPasswordValueChanged(value: String) {
        val confirmPasswordFieldErrorMessage =
            validatePasswordMismatchOnValueChange(value, _state.value.confirmPassword)

        _state.update {
            it.copy(
                newPassword = value,
                newPasswordFieldError = confirmPasswordFieldErrorMessage != null,
                newPasswordFieldErrorMessage = null,
                confirmPasswordFieldError = confirmPasswordFieldErrorMessage != null,
                confirmPasswordFieldErrorMessage = confirmPasswordFieldErrorMessage,
                minimumCharactersValid = validatePasswordForCharacterCount(value),
                minimumLettersValid = validatePasswordForLetterCount(value),
                minimumNumbersValid = validatePasswordForNumberCount(value),
            )
        }
    }

    /**
     * Only the mismatch state is recomputed; the new password's requirement message and
     * requirement flags are left as they are.
     */
    fun onConfirmPasswordValueChanged(value: String) {
        val confirmPasswordFieldErrorMessage =
            validatePasswordMismatchOnValueChange(_state.value.newPassword, value)

        _state.update {
            it.copy(
                confirmPassword = value,
                newPasswordFieldError = confirmPasswordFieldErrorMessage != null,
                confirmPasswordFieldError = confirmPasswordFieldErrorMessage != null,
                confirmPasswordFieldErrorMessage = confirmPasswordFieldErrorMessage,
            )
        }
    }

    /**
     * A mismatch is reported only once both fields hold non-blank text. For example, "abc1"
     * against "  " returns null, while "abc1" against "abc2" goes to validatePasswordsMatch.
     */
    private fun validatePasswordMismatchOnValueChange(
        newPassword: String,
        confirmPassword: String,
    ): UiMessage? {
        return if (newPassword.isBlank() || confirmPassword.isBlank()) {
            null
        } else {
            validatePasswordsMatch(newPassword, confirmPassword)
        }
    }

    /**
     * The stored requirement message is replaced only on a focus-loss transition with non-blank
     * text; any other focus change keeps the current message. The new focus value is always
     * recorded, because the next call compares against it.
     */
    fun onNewPasswordFieldFocusChanged(hasFocus: Boolean) {
        _state.update {
            it.copy(
                newPasswordFieldErrorMessage = if (shouldValidate(
                        value = _state.value.newPassword,
                        previousFocus = it.newPasswordFieldHasFocus,
                        currentFocus = hasFocus
                    )
                ) validatePasswordRequirements(it.newPassword)
                else it.newPasswordFieldErrorMessage,
                newPasswordFieldHasFocus = hasFocus
            )
        }
    }

    /**
     * Only records focus; leaving the confirm field triggers no validation.
     */
    fun onConfirmPasswordFieldFocusChanged(hasFocus: Boolean) {
        _state.update {
            it.copy(confirmPasswordFieldHasFocus = hasFocus)
        }
    }

    /**
     * Example: previous true, current false and value "x" gives true. Previous null or false gives
     * false, as does a blank value.
     */
    private fun shouldValidate(
        value: String,
        previousFocus: Boolean?,
        currentFocus: Boolean?,
    ): Boolean {
        return value.isNotBlank() && previousFocus == true && currentFocus == false
    }

    /**
     * Passes the handled event's id to the queue on viewModelScope, so the queue changes after
     * this method returns.
     */
    fun clearEvent(id: Long) {
        viewModelScope.launch {
            uiEventQueue.clearEvent(id)
        }
    }

    /**
     * Each event is sent in its own coroutine and reaches the UI through state.uiEvent via the
     * combine above.
     */
    private fun emitUiEvent(event: Event) {
        viewModelScope.launch {
            uiEventQueue.emitEvent(event)
        }
    }

    /**
     * One-shot instructions for the screen, carried in State.uiEvent until the UI clears them by
     * id.
     */
    sealed class Event : UiEvent() {
        object HideKeyboard : Event()
        object ShowKeyboard : Event()
        data class ResetPasswordFinished(val successMessage: String) : Event()
        data class ResetPasswordFailed(val errorMessage: String) : Event()
        data class ResetPasswordRedirect(
            val errorMessage: String,
            val deepLink: Uri,
        ) : Event()
    }

    /**
     * The Boolean error flags are set only by the mismatch checks on typing. The error messages
     * come from both the requirement check and the mismatch check, so a flag and its message can
     * disagree.
     */
    data class State(
        val newPassword: String,
        val confirmPassword: String,
        val newPasswordFieldError: Boolean,
        val newPasswordFieldErrorMessage: UiMessage?,
        val newPasswordFieldHasFocus: Boolean?,
        val confirmPasswordFieldError: Boolean,
        val confirmPasswordFieldErrorMessage: UiMessage?,
        val confirmPasswordFieldHasFocus: Boolean?,
        val minimumCharactersValid: Boolean,
        val minimumLettersValid: Boolean,
        val minimumNumbersValid: Boolean,
        val confirmButtonEnabled: Boolean,
        val confirmButtonLoading: Boolean,
        val uiEvent: Event?,
    )
}
