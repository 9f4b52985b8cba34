/*
 * Runs the change-password form for two flows: users changing their own password, and guardians
 * changing a child's. Text and focus handlers update a single MutableStateFlow of field values,
 * error flags and loading flags. One-off effects such as toasts, dialogs, haptics and navigation
 * go through a UiEventQueue and are merged into the exposed state. Submitting validates every
 * field first, then resolves a party resource id and calls the repository. The forgot-password
 * action separately sends stored email or username credentials to its own repository.
 */
package me.greenlight.login.password.changepassword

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
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.common.extensions.isNull
import me.greenlight.common.utils.GLLog
import me.greenlight.login.R
import me.greenlight.login.destinations.ChangePasswordScreenDestination
import me.greenlight.login.forgotpassword.ForgotPasswordRepository
import me.greenlight.login.forgotpassword.ForgotPasswordResult
import me.greenlight.login.password.validateConfirmPassword
import me.greenlight.login.password.validateCurrentPassword
import me.greenlight.login.password.validateNewPasswordField
import me.greenlight.login.password.validatePasswordForCharacterCount
import me.greenlight.login.password.validatePasswordForLetterCount
import me.greenlight.login.password.validatePasswordForNumberCount
import me.greenlight.login.password.validatePasswordRequirements
import me.greenlight.login.password.validatePasswordsMatch
import me.greenlight.login.signin.SignInCredentials
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.core.data.identitybff.UserResult
import me.greenlight.platform.foundation.identity.Approver
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.foundation.identity.Parent
import me.greenlight.platform.foundation.identity.isApprover
import me.greenlight.platform.foundation.identity.isChild
import me.greenlight.platform.foundation.identity.isParent
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.event.UiEventQueue
import me.greenlight.ui.util.UiMessage

internal class ChangePasswordViewModel @Inject constructor(
    private val changePasswordRepository: ChangePasswordRepository,
    private val forgotPasswordRepository: ForgotPasswordRepository,
    private val credentialsStorage: CredentialsStorage,
    private val identityProvider: IdentityProvider,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Supplies the flow type and the optional child party resource id; both are read only here and
     * never change for the life of the view model.
     */
    private val screenArgs = ChangePasswordScreenDestination.argsFrom(savedStateHandle)

    private val uiEventQueue = UiEventQueue()

    /**
     * The initial state fixes shouldVerifyUserPassword from the flow. childNavBarData is looked up
     * once at construction and is not refreshed later.
     */
    private val _state = MutableStateFlow(
        State(
            shouldVerifyUserPassword = shouldVerifyUserPassword(screenArgs.flow),
            currentPassword = "",
            newPassword = "",
            confirmPassword = "",
            hasCurrentPasswordFieldError = false,
            currentPasswordFieldErrorMessage = null,
            hasNewPasswordFieldError = false,
            newPasswordFieldErrorMessage = null,
            hasConfirmPasswordFieldError = false,
            confirmPasswordFieldErrorMessage = null,
            minimumCharactersValid = false,
            minimumLettersValid = false,
            minimumNumbersValid = false,
            confirmButtonLoading = false,
            forgotPasswordButtonLoading = false,
            childNavBarData = getChildImageUrl(
                identityProvider,
                screenArgs.childPartyResourceId
            ),
            uiEvent = null
        )
    )

    /**
     * Every emission overwrites uiEvent with the queue's current event, so the uiEvent held in
     * _state is never what observers see. A queued value that is not an Event becomes null. Eager
     * sharing keeps the combined state live even before anything collects it.
     */
    val state: StateFlow<State> = combine(_state, uiEventQueue.event) { state, uiEvent ->
        state.copy(uiEvent = uiEvent as? Event)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, _state.value)

    /**
     * Typing clears the current-password error at once; it is set again only by validateForm or a
     * CurrentPasswordError result.
     */
    fun onCurrentPasswordValueChanged(value: String) {
        _state.update {
            it.copy(
                currentPassword = value,
                hasCurrentPasswordFieldError = false,
                currentPasswordFieldErrorMessage = null
            )
        }
    }

    /**
     * The three requirement flags are recomputed on every keystroke so the checklist updates live,
     * while the field error itself stays cleared until focus is lost.
     */
    fun onNewPasswordValueChanged(value: String) {
        _state.update {
            it.copy(
                newPassword = value,
                hasNewPasswordFieldError = false,
                newPasswordFieldErrorMessage = null,
                minimumCharactersValid = validatePasswordForCharacterCount(value),
                minimumLettersValid = validatePasswordForLetterCount(value),
                minimumNumbersValid = validatePasswordForNumberCount(value),
            )
        }

        // This reads _state.value after the update above, so it compares the new value. It only
        // clears a confirm error that is already shown and never adds one. For example, if new is
        // "abc1" and confirm is "abc12" with an error shown, typing "2" makes them match and the
        // error clears.
        val hasConfirmPasswordPreviousErrorAndIsValid = _state.value.hasConfirmPasswordFieldError &&
            validatePasswordsMatch(
                _state.value.newPassword,
                _state.value.confirmPassword
            ).isNull()

        if (hasConfirmPasswordPreviousErrorAndIsValid) {
            _state.update { it.copy(
                hasConfirmPasswordFieldError = false,
                confirmPasswordFieldErrorMessage = null)
            }
        }
    }

    /**
     * Validation runs only when focus leaves a non-blank field. Blurring an empty field leaves the
     * error cleared, as the last keystroke left it.
     */
    fun onNewPasswordFieldFocusChanged(focus: Boolean) {
        val newPassword = _state.value.newPassword
        if (!focus && newPassword.isNotBlank()) {
            val error = validatePasswordRequirements(newPassword)
            _state.update {
                it.copy(
                    hasNewPasswordFieldError = error != null,
                    newPasswordFieldErrorMessage = error
                )
            }
        }
    }

    fun onConfirmPasswordValueChanged(value: String) {
        _state.update {
            it.copy(
                confirmPassword = value,
                hasConfirmPasswordFieldError = false,
                confirmPasswordFieldErrorMessage = null)
        }
    }

    /**
     * Unlike the new-password field, this runs on every focus loss, even when both fields are
     * empty.
     */
    fun onConfirmPasswordFieldFocusChanged(focus: Boolean) {
        if (!focus) {
            val error = validatePasswordsMatch(_state.value.newPassword, _state.value.confirmPassword)
            _state.update {
                it.copy(
                    hasConfirmPasswordFieldError = error != null,
                    confirmPasswordFieldErrorMessage = error
                )
            }
        }
    }

    /**
     * validateForm writes its errors into _state synchronously, so hasFormErrors sees the fresh
     * flags. Reversing the two calls would judge stale errors.
     */
    fun onSubmitButtonPressed() {
        validateForm()
        if (hasFormErrors(_state.value)) {
            emitUiEvent(Event.PerformHapticFeedback)
        } else {
            emitUiEvent(Event.HideKeyboard)
            viewModelScope.launch {
                // Only the user's own flow sends a current password; the guardian flow uses
                // changePassword's null default.
                when (screenArgs.flow) {
                    Flow.USER_CHANGES_PASSWORD -> {
                        val currentUser = identityProvider.identity(false)
                        val partyResourceId =
                            currentUser.partyResourceId.let {
                                // getPartyResourceId turns the confirm button's loading on before
                                // fetching. If the fetch yields null, changePassword's empty
                                // branch turns it off again.
                                if (it.isNullOrEmpty()) {
                                    // Fall back to fetching the user when the identity has no party resource id
                                    getPartyResourceId()
                                } else {
                                    it
                                }
                            }
                        changePassword(partyResourceId, currentPassword = _state.value.currentPassword)
                    }

                    Flow.GUARDIAN_CHANGES_CHILD_PASSWORD -> {
                        // A missing child id only logs and shows the generic toast; no loading
                        // flag was set, so none needs resetting.
                        screenArgs.childPartyResourceId?.let { changePassword(it) } ?: run {
                            GLLog.e(
                                TAG,
                                "onSubmitButtonPressed: Child party resource id is null, cannot change child's password as guardian."
                            )
                            emitUiEvent(Event.FailureToast(UiMessage(R.string.login_v2_change_password_generic_error_message)))
                        }
                    }
                }
            }
        }
    }

    /**
     * An empty or null id fails right away with the generic toast, and loading is reset in case
     * getPartyResourceId set it. Otherwise loading stays on until the launched request finishes.
     */
    private fun changePassword(partyResourceId: String?, currentPassword: String? = null) {
        if (partyResourceId.isNullOrEmpty()) {
            setConfirmButtonLoadingTo(false)
            GLLog.e(TAG, "changePassword: partyResourceId is empty, cannot change password")
            emitUiEvent(Event.FailureToast(UiMessage(R.string.login_v2_change_password_generic_error_message)))
        } else {
            setConfirmButtonLoadingTo(true)
            viewModelScope.launch {
                val result = changePasswordRepository.changePassword(
                    partyResourceId = partyResourceId,
                    currentPassword = currentPassword,
                    newPassword = _state.value.newPassword
                )

                // On failure, getOrNull below returns null and falls into the else branch, so a
                // failed call produces exactly one toast.
                result.exceptionOrNull()?.let {
                    GLLog.e(TAG, "onSubmitButtonPressed: ${it.message ?: "An unforeseen error occurred during change password"}")
                    emitUiEvent(Event.FailureToast(UiMessage(R.string.login_v2_change_password_generic_error_message)))
                }

                // Success and ToastMessage show toasts. A null result or any other result subclass
                // does nothing.
                when (val changePasswordResult = result.getOrNull()) {
                    is ChangePasswordResult.Success -> emitUiEvent(
                        Event.SuccessfulToast(
                            changePasswordResult.uiMessage
                        )
                    )

                    is ChangePasswordResult.Error.ToastMessage -> emitUiEvent(
                        Event.FailureToast(
                            changePasswordResult.uiMessage
                        )
                    )
                    is ChangePasswordResult.Error.CurrentPasswordError -> { _state.update {
                            it.copy(
                                hasCurrentPasswordFieldError = true,
                                currentPasswordFieldErrorMessage = changePasswordResult.uiMessage
                            )
                        }
                    }
                    else -> Unit
                }

                // Reached after every branch, including failure, so the button never stays in its
                // loading state once the request returns.
                setConfirmButtonLoadingTo(false)
            }
        }
    }

    private fun setConfirmButtonLoadingTo(loadingStatus: Boolean) {
        _state.update {
            it.copy(confirmButtonLoading = loadingStatus)
        }
    }

    /**
     * Returns null on a failed request or any non-Success UserResult. It leaves loading turned on;
     * changePassword is responsible for turning it off.
     */
    private suspend fun getPartyResourceId(): String? {
        setConfirmButtonLoadingTo(true)
        GLLog.i(TAG, "getUserInformation: partyResourceId is empty, " +
                "attempting to retrieve it as a fallback")
        return changePasswordRepository.getUser()
            .onFailure { GLLog.e(TAG, "getUseInformation: partyResourceId could not be acquired") }
            .getOrNull()
            ?.let { result ->
                when (result) {
                    is UserResult.Success -> {
                        result.user.partyResourceId
                    }
                    else -> null
                }
            }
    }

    /**
     * With no stored email or username, the screen navigates straight to forgot password, without
     * a request or loading state.
     */
    fun onForgotPasswordClicked() {
        val credential = getCredential() ?: run {
            emitUiEvent(Event.NavigateToForgotPassword)
            return
        }

        _state.update { it.copy(forgotPasswordButtonLoading = true) }

        viewModelScope.launch {
            // A failed request falls back to the forgot-password screen. A returned Success shows
            // the dialog text, and an Error shows its toast message.
            forgotPasswordRepository.forgotPassword(credential)
                .onFailure {
                    emitUiEvent(Event.NavigateToForgotPassword)
                }
                .getOrNull()
                ?.let {
                    when (it) {
                        is ForgotPasswordResult.Success -> {
                            emitUiEvent(
                                Event.ForgotPasswordDialog(
                                    it.title,
                                    it.subtitle,
                                    it.ctaText
                                )
                            )
                        }
                        is ForgotPasswordResult.Error -> {
                            emitUiEvent(Event.FailureToast(UiMessage(it.toastMessage)))
                        }
                    }
                }
            // Runs after every outcome, so the loading flag on the forgot-password button is
            // always cleared.
            _state.update { it.copy(forgotPasswordButtonLoading = false) }
        }
    }

    /**
     * Email wins over username; a null or empty email falls through to username. If both are
     * missing or empty, the result is null.
     */
    private fun getCredential(): SignInCredentials? {
        return credentialsStorage.credentials().email.takeIf { it.isNotNullOrEmpty() }
            ?.let { SignInCredentials.Email(it) }
            ?: credentialsStorage.credentials().username.takeIf { it.isNotNullOrEmpty() }
                ?.let { SignInCredentials.Username(it) }
    }

    /**
     * This uses the submit-time validators validateNewPasswordField and validateConfirmPassword,
     * not the ones the focus handlers call. All three flag/message pairs are replaced, so a field
     * that now passes loses its earlier error.
     */
    private fun validateForm() {
        // The current password is checked only in the flow that sends it. In the guardian flow its
        // error is forced to null.
        val userPasswordError = if (_state.value.shouldVerifyUserPassword) {
            validateCurrentPassword(_state.value.currentPassword)
        } else {
            null
        }
        val newPasswordError = validateNewPasswordField(_state.value.newPassword)
        val confirmPasswordError = validateConfirmPassword(
            _state.value.newPassword,
            _state.value.confirmPassword
        )
        _state.update {
            it.copy(
                hasCurrentPasswordFieldError = userPasswordError != null,
                currentPasswordFieldErrorMessage = userPasswordError,
                hasNewPasswordFieldError = newPasswordError != null,
                newPasswordFieldErrorMessage = newPasswordError,
                hasConfirmPasswordFieldError = confirmPasswordError != null,
                confirmPasswordFieldErrorMessage = confirmPasswordError
            )
        }
    }

    /**
     * The when has no else branch, so adding a Flow value will not compile until its verification
     * rule is chosen here.
     */
    private fun shouldVerifyUserPassword(flow: Flow): Boolean {
        return when (flow) {
            Flow.USER_CHANGES_PASSWORD -> true
            Flow.GUARDIAN_CHANGES_CHILD_PASSWORD -> false
        }
    }

    /**
     * Only the boolean flags count; a message without its flag would not block submission. Every
     * writer in this class sets each pair together.
     */
    private fun hasFormErrors(state: State): Boolean {
        return state.hasCurrentPasswordFieldError ||
                state.hasNewPasswordFieldError ||
                state.hasConfirmPasswordFieldError
    }

    /**
     * Looks up the target child among the children of a Parent or Approver identity. A child
     * identity, any other identity, or no matching id yields null, so no child header is shown.
     * Each cast is guarded by the matching is-check just before it.
     */
    private fun getChildImageUrl(
        identityProvider: IdentityProvider,
        childPartyResourceId: String?
    ): ChildNavBarData? {
        val identity = identityProvider.provideIdentity()
        return when {
            identity.isChild() -> null
            identity.isParent() -> (identity as Parent).children.firstOrNull {
                it.partyResourceId == childPartyResourceId
            }?.let {
                ChildNavBarData(it.imageUrl, it.firstName, it.lastName)
            }

            identity.isApprover() -> (identity as Approver).children.firstOrNull {
                it.partyResourceId == childPartyResourceId
            }?.let {
                ChildNavBarData(it.imageUrl, it.firstName, it.lastName)
            }

            else -> null
        }
    }

    /**
     * Each field is nullable and is copied as-is from the matched child.
     */
    data class ChildNavBarData(
        val imageUrl: String?,
        val firstName: String?,
        val lastName: String?,
    )

    /**
     * One-off effects travel through uiEventQueue and reach observers as State.uiEvent. After
     * handling one, the UI passes its id to clearEvent.
     */
    sealed class Event : UiEvent() {
        data class ForgotPasswordDialog(
            val dialogTitle: String,
            val dialogSubtitle: String,
            val dialogCtaText: String
        ) : Event()

        data class FailureToast(val toastMessage: UiMessage) : Event()

        data class SuccessfulToast(val toastMessage: UiMessage) : Event()

        object PerformHapticFeedback : Event()

        object HideKeyboard : Event()

        object NavigateToForgotPassword : Event()
    }

    /**
     * Each has…Error flag is written together with its message, true exactly when the message is
     * non-null. Every writer sets the pair at once.
     */
    data class State(
        val shouldVerifyUserPassword: Boolean,
        val currentPassword: String = "",
        val newPassword: String = "",
        val confirmPassword: String = "",
        val hasCurrentPasswordFieldError: Boolean = false,
        val currentPasswordFieldErrorMessage: UiMessage? = null,
        val hasNewPasswordFieldError: Boolean = false,
        val newPasswordFieldErrorMessage: UiMessage? = null,
        val hasConfirmPasswordFieldError: Boolean = false,
        val confirmPasswordFieldErrorMessage: UiMessage? = null,
        val minimumCharactersValid: Boolean = false,
        val minimumLettersValid: Boolean = false,
        val minimumNumbersValid: Boolean = false,
        val confirmButtonLoading: Boolean = false,
        val forgotPasswordButtonLoading: Boolean = false,
        val childNavBarData: ChildNavBarData? = null,
        val uiEvent: Event? = null,
    )

    /**
     * The queue call runs in its own coroutine in viewModelScope.
     */
    fun clearEvent(id: Long) {
        viewModelScope.launch {
            uiEventQueue.clearEvent(id)
        }
    }

    /**
     * Each emission is launched in viewModelScope, so a pending emission is cancelled along with
     * the view model.
     */
    private fun emitUiEvent(event: Event) {
        viewModelScope.launch {
            uiEventQueue.emitEvent(event)
        }
    }

    companion object {
        /**
         * Used as the log tag for every GLLog call in this class.
         */
        private const val TAG = "ChangePasswordViewModel"
    }
}
