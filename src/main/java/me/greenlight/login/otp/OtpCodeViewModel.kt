/*
 * Runs the one-time-code step of sign-in: it cleans the typed digits, submits them once six are
 * present, and turns the repository's sign-in result into error state or an Authenticated event. A
 * resend flow shows a sheet of targets, asks the repository for a new code and restarts the
 * countdown from a new deadline. Editable fields live in _state, the countdown comes from the
 * expiration-deadline flow, and both are combined with the event queue into the public state. The
 * requestInProgress flag is shared by submit and resend, so only one network request runs at a
 * time.
 */
package me.greenlight.login.otp

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import me.greenlight.common.utils.GLLog
import me.greenlight.login.R
import me.greenlight.login.UiMessage
import me.greenlight.login.analytics.LoginAnalytics
import me.greenlight.login.analytics.toReason
import me.greenlight.login.component.ErrorMessageData
import me.greenlight.login.destinations.OtpCodeScreenDestination
import me.greenlight.login.signin.SignInResponse
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.foundation.Analytics
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.event.UiEventQueue

/**
 * Hilt supplies the SavedStateHandle, which is read both for the screen's nav args and for a
 * previously saved deadline.
 */
@HiltViewModel
internal class OtpCodeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val repository: OtpCodeRepository,
    private val analytics: Analytics,
) : ViewModel() {

    /**
     * One-shot commands for the screen, queued in uiEventQueue and exposed as State.uiEvent;
     * clearEvent removes one from the queue by id.
     */
    sealed class Event : UiEvent() {
        data class ShowInfoToast(val message: UiMessage) : Event()
        data class ShowLoadingToast(val message: UiMessage) : Event()
        data class ShowErrorToast(val message: UiMessage) : Event()
        object DismissCurrentToast : Event()
        object HideKeyboard : Event()
        object ShowKeyboard : Event()
        object PerformHapticFeedback : Event()
        object ShowResendActionsSheet : Event()
        object HideResendActionsSheet : Event()
        object OpenCustomerSupport : Event()
        /**
         * Identifier and password come from the nav args, not from anything typed on this screen.
         */
        data class Authenticated(val user: User, val identifier: String, val password: String, val fromGoogleSignIn: Boolean) : Event()
    }

    /**
     * otpTimeLeft, requestNewCodeAllowed and uiEvent are overwritten in the combined public flow,
     * so whatever _state holds for those three fields never reaches subscribers.
     */
    data class State(
        val otpCode: String = "",
        val message: String,
        val otpTimeLeft: String = "",
        val showFieldError: Boolean = false,
        val requestNewCodeAllowed: Boolean = false,
        val requestInProgress: Boolean = false,
        val notificationError: ErrorMessageData? = null,
        val actions: List<SignInResponse.OTP.Action> = emptyList(),
        val uiEvent: Event? = null,
    )

    /**
     * Nav args are read once at construction; resourceId, credentials and password are reused for
     * every request.
     */
    private val screenNavArgs = OtpCodeScreenDestination.argsFrom(savedStateHandle)

    private val uiEventQueue = UiEventQueue()

    private val _state = MutableStateFlow(
        State(
            otpCode = "",
            message = screenNavArgs.message,
            otpTimeLeft = "",
            showFieldError = false,
            requestNewCodeAllowed = false,
            requestInProgress = false,
            notificationError = null,
            actions = screenNavArgs.actions,
            uiEvent = null
        )
    )

    /**
     * The deadline is in epoch milliseconds; a saved value wins over the nav arg, so a recreated
     * ViewModel continues the same countdown instead of starting over.
     */
    private val otpTimerExpirationDateMillis = MutableStateFlow(
        savedStateHandle[KEY_OTP_EXPIRATION_DATE_MILLIS] ?: screenNavArgs.otpExpirationDateMillis
    )

    /**
     * transformLatest cancels the running countdown whenever a new deadline arrives, so a resend
     * restarts it immediately.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val timer = otpTimerExpirationDateMillis.transformLatest { timerExpirationDateMillis ->
        fun secondsLeft(expirationDateMillis: Long): Int =
            ((expirationDateMillis - System.currentTimeMillis()) / 1000f).roundToInt()

        while (true) {
            val secondsLeft = secondsLeft(timerExpirationDateMillis)

            // Negative values from a deadline already in the past are clamped, so the screen sees
            // 0 rather than a negative count.
            emit(secondsLeft.coerceAtLeast(0))

            // Stopping after emitting 0 leaves 0 as the latest value inside combine, which keeps
            // resend enabled until a new deadline comes in.
            if (secondsLeft <= 0) break

            delay(1.seconds)
        }
    }

    /**
     * combine emits nothing until each of the three flows has emitted once, so until then
     * subscribers see the initial _state.value; WhileSubscribed(5000) keeps upstream alive for
     * five seconds after the last subscriber leaves.
     */
    val state: StateFlow<State> = combine(
        _state,
        timer,
        uiEventQueue.event
    ) { state, timeLeft, uiEvent ->
        state.copy(
            otpTimeLeft = if (timeLeft == 0) "" else formatTimeLeft(timeLeft),
            requestNewCodeAllowed = timeLeft == 0 && !state.requestInProgress,
            uiEvent = uiEvent as? Event
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), _state.value)

    init {
        // Keep the timer deadline in the saved state so it survives process recreation
        viewModelScope.launch {
            otpTimerExpirationDateMillis.collect {
                savedStateHandle[KEY_OTP_EXPIRATION_DATE_MILLIS] = it
            }
        }
    }

    /**
     * Non-digits are dropped before truncating, so "12a3-4567" becomes "123456"; any edit also
     * clears the previous error.
     */
    fun onOtpValueChanged(value: String) {
        val sanitizedValue = value.filter { it.isDigit() }.take(OTP_CODE_LENGTH)
        _state.update {
            it.copy(
                otpCode = sanitizedValue,
                showFieldError = false,
                notificationError = null
            )
        }

        // Reaching six digits submits automatically; repeated edits at six digits are absorbed by
        // the requestInProgress guard in sendOTP.
        if (sanitizedValue.length == OTP_CODE_LENGTH) {
            emitUiEvent(Event.PerformHapticFeedback)
            sendOTP()
        }
    }

    fun onOtpConfirmed() {
        // A short code shows the length error instead of calling the repository.
        if (_state.value.otpCode.length != OTP_CODE_LENGTH) {
            _state.update {
                it.copy(
                    showFieldError = true,
                    notificationError = ErrorMessageData(
                        title = UiMessage(R.string.login_v2_otp_invalid_code_length_error_title),
                        subtitle = UiMessage(R.string.login_v2_otp_invalid_code_length_error_subtitle),
                        errorIcon = "ic_error_circle"
                    )
                )
            }
        } else {
            sendOTP()
        }
    }

    private fun sendOTP() {
        viewModelScope.launch {
            // The flag is checked and set in the same coroutine with no suspension between, so a
            // second submit started after this one returns early.
            if (_state.value.requestInProgress) return@launch

            // The code is captured before the request, so edits made while it runs do not change
            // what is sent.
            val code = _state.value.otpCode
            val resourceId = screenNavArgs.resourceId

            _state.update {
                it.copy(
                    showFieldError = false,
                    requestInProgress = true,
                    notificationError = null
                )
            }

            val credentials = screenNavArgs.credentials
            val password = screenNavArgs.password

            emitUiEvent(
                Event.ShowLoadingToast(
                    UiMessage(R.string.login_v2_otp_request_loading_toast_message)
                )
            )

            // A thrown failure and an OtpSignInResult.Error take different paths: the first keeps
            // the typed code and shows generic text, the second clears the code and shows the
            // server's texts.
            val result = repository.signInWithOTP(credentials, password, code, resourceId)

            result.exceptionOrNull()?.let { error ->
                GLLog.e(TAG, "Error during sign in with OTP. Reason: $error")
                LoginAnalytics.loginFailedEvent(analytics, credentials, error.toReason())

                _state.update {
                    it.copy(
                        requestInProgress = false,
                        notificationError = ErrorMessageData(
                            title = UiMessage(R.string.login_v2_generic_error_title),
                            subtitle = UiMessage(R.string.login_v2_generic_error_subtitle),
                            errorIcon = "ic_error_circle"
                        )
                    )
                }

                emitUiEvent(Event.DismissCurrentToast)
                emitUiEvent(Event.ShowKeyboard)
            }
            result.onSuccess {
                when (it) {
                    is OtpSignInResult.Authorized -> {
                        emitUiEvent(
                            Event.Authenticated(
                                it.user,
                                identifier = credentials.value,
                                password,
                                screenNavArgs.fromGoogleSignIn
                            )
                        )
                    }

                    is OtpSignInResult.Error -> {
                        LoginAnalytics.loginFailedEvent(
                            analytics,
                            credentials = credentials,
                            reason = it.reason
                        )

                        val notificationError = ErrorMessageData(
                            title = UiMessage(it.title),
                            subtitle = it.subtitle?.let { subtitle -> UiMessage(subtitle) },
                            subtitleHighlightedText = it.subtitleHighlightedText?.let { subtitleHighlightedText -> UiMessage(subtitleHighlightedText) },
                            highlightTag = it.highlightTag,
                            errorIcon = it.icon
                        )

                        // Clearing otpCode makes the user retype all six digits after a rejected
                        // code.
                        _state.update { state ->
                            state.copy(
                                otpCode = "",
                                showFieldError = true,
                                requestInProgress = false,
                                notificationError = notificationError
                            )
                        }

                        emitUiEvent(Event.DismissCurrentToast)
                        emitUiEvent(Event.ShowKeyboard)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * The keyboard is hidden before the sheet opens so the sheet is not covered.
     */
    fun onRequestCodePressed() {
        viewModelScope.launch {
            emitUiEvent(Event.HideKeyboard)
            emitUiEvent(Event.ShowResendActionsSheet)
        }
    }

    fun onOTPActionClicked(target: RequestNewOTPRequest.Target) {
        viewModelScope.launch {
            // Ignored while a submit or resend is running.
            if (_state.value.requestInProgress) return@launch

            emitUiEvent(Event.HideResendActionsSheet)

            val newOTPSentResult = when (target) {
                // Customer support only opens support: no request is made and requestInProgress is
                // untouched.
                RequestNewOTPRequest.Target.CUSTOMER_SUPPORT -> {
                    emitUiEvent(Event.OpenCustomerSupport)
                    return@launch
                }

                else -> {
                    // The flag is raised before the call so the button state blocks repeat taps
                    // while waiting.
                    _state.update { it.copy(requestInProgress = true) }
                    repository.requestNewOTPCode(
                        target = target,
                        resourceId = screenNavArgs.resourceId
                    )
                }
            }

            newOTPSentResult.exceptionOrNull()?.let {
                GLLog.e(TAG, "Couldn't request new OTP code. Reason: $it")
                _state.update { state -> state.copy(requestInProgress = false) }
                emitUiEvent(Event.ShowErrorToast(UiMessage(R.string.login_v2_generic_error_title)))
            }
            newOTPSentResult.onSuccess {
                when (it) {
                    is RequestNewOTPResult.Error -> {
                        GLLog.e(TAG, "Couldn't request new OTP code. Reason: ${it.toastMessage}")
                        _state.update { state -> state.copy(requestInProgress = false) }
                        emitUiEvent(Event.ShowErrorToast(UiMessage(it.toastMessage)))
                    }

                    is RequestNewOTPResult.Success -> {
                        LoginAnalytics.newOTPRequestedEvent(analytics, target)
                        // A successful resend replaces the instruction message with the server's
                        // and clears any old code and errors.
                        _state.update { state ->
                            state.copy(
                                otpCode = "",
                                message = it.message,
                                showFieldError = false,
                                requestInProgress = false,
                                notificationError = null
                            )
                        }
                        // For example a 60-second duration sets the deadline to now plus 60000 ms;
                        // the timer restarts and the init collector saves the new deadline.
                        otpTimerExpirationDateMillis.value =
                            System.currentTimeMillis() + it.timerDurationSeconds.seconds.inWholeMilliseconds
                        emitUiEvent(Event.ShowInfoToast(UiMessage(it.toastMessage)))
                    }

                    else -> {}
                }
            }

        }
    }

    /**
     * For 125 seconds, minutes is 2 and seconds is 5, giving "(2:05)"; %01d allows more digits, so
     * 720 gives "(12:00)".
     */
    private fun formatTimeLeft(timeLeftInSeconds: Int): String {
        val minutes = timeLeftInSeconds.seconds.inWholeMinutes
        val seconds = timeLeftInSeconds % 60
        return String.format(Locale.US, "(%01d:%02d)", minutes, seconds)
    }

    fun clearEvent(id: Long) {
        viewModelScope.launch {
            uiEventQueue.clearEvent(id)
        }
    }

    /**
     * Each event is queued in its own coroutine, so callers never suspend while emitting.
     */
    private fun emitUiEvent(event: Event) {
        viewModelScope.launch {
            uiEventQueue.emitEvent(event)
        }
    }

    companion object {
        private const val KEY_OTP_EXPIRATION_DATE_MILLIS = "otp_expiration_date_millis"
        /**
         * Shared length used both to truncate input and to decide when a code is complete.
         */
        const val OTP_CODE_LENGTH = 6
        private const val TAG = "OtpCodeViewModel"
    }
}
