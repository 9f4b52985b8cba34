/*
 * Checks a password-reset link before the user can set a new password, and exposes screen state
 * and one-shot navigation events to the UI. On creation, a feature toggle decides between calling
 * the login API and going straight to the reset screen with the role, user id and token taken from
 * the saved screen arguments. The internal state and the event queue are merged into one
 * StateFlow, so each emitted state carries the latest pending event. clearEvent removes a handled
 * event from the queue by its id.
 */
package me.greenlight.login.resetpassword.validate

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import me.greenlight.common.utils.GLLog
import me.greenlight.login.LoginApi
import me.greenlight.login.LoginFeatureToggle
import me.greenlight.login.destinations.ValidateResetPasswordLinkScreenDestination
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.event.UiEventQueue

internal class ValidateResetPasswordLinkViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val api: LoginApi,
    featureToggleProvider: FeatureToggleProvider,
) : ViewModel() {
    private val uiEventQueue = UiEventQueue()

    private val _state = MutableStateFlow<State>(State.Initialized())

    private val screenArgs = ValidateResetPasswordLinkScreenDestination.argsFrom(savedStateHandle)

    /**
     * Each emission copies the current state with the latest queue event; any event that is not
     * one of this class's Event types becomes null. Sharing stops 5 seconds after the last
     * subscriber leaves, and the initial value is the current internal state.
     */
    val state: StateFlow<State> = combine(_state, uiEventQueue.event) { state, event ->
        val uiEvent = event as? Event
        when (state) {
            is State.Initialized -> state.copy(uiEvent = uiEvent)
            is State.Loading -> state.copy(uiEvent = uiEvent)
            is State.Error -> state.copy(uiEvent = uiEvent)
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), _state.value)

    /**
     * Runs during construction, so validation or the direct navigation starts as soon as the view
     * model exists.
     */
    init {
        val featureToggle = featureToggleProvider.provide(LoginFeatureToggle.validateResetPasswordLink)
        if (featureToggle.isEnabled) {
            validateLink()
        } else {
            emitUiEvent(Event.NavigateToResetPassword(screenArgs.role, screenArgs.userId, screenArgs.resetToken))
        }
    }

    fun validateLink() {
        // Calls are ignored while the state is Loading, so a retry is only possible from the
        // Initialized or Error state.
        if (_state.value is State.Loading) {
            GLLog.i(TAG, "Reset password link validation is already in progress")
            return
        }

        viewModelScope.launch {
            _state.value = State.Loading()
            try {
                val request = ValidateResetPasswordTokenRequest(screenArgs.userId, screenArgs.resetToken)
                val response = api.validateResetPasswordToken(request)
                // Valid leads to the reset screen and Expired shows a dialog with text from the
                // response. In both branches the state stays Loading, so later validateLink calls
                // return early.
                when {
                    response == ValidateResetPasswordTokenResponse.Valid -> {
                        emitUiEvent(Event.NavigateToResetPassword(screenArgs.role, screenArgs.userId, screenArgs.resetToken))
                    }

                    response is ValidateResetPasswordTokenResponse.Expired -> {
                        emitUiEvent(
                            Event.NavigateExpiredLinkDialog(
                                title = response.title,
                                subtitle = response.subtitle,
                                ctaText = response.ctaText
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                // Any exception from the request or from handling the response is logged and turns
                // the state into Error, which lets validateLink run again.
                GLLog.e(TAG, "Error validating reset password link. Reason: $e")
                _state.value = State.Error()
            }
        }
    }

    fun clearEvent(id: Long) {
        viewModelScope.launch {
            uiEventQueue.clearEvent(id)
        }
    }

    /**
     * Events go through the queue rather than into _state, and they reach the UI only through the
     * combined state flow.
     */
    private fun emitUiEvent(event: Event) {
        viewModelScope.launch {
            uiEventQueue.emitEvent(event)
        }
    }

    /**
     * Every state carries only the event that the combined flow merges in.
     */
    sealed interface State {
        val uiEvent: UiEvent?

        data class Initialized(
            override val uiEvent: UiEvent? = null,
        ) : State

        data class Loading(
            override val uiEvent: UiEvent? = null,
        ) : State

        data class Error(
            override val uiEvent: UiEvent? = null,
        ) : State
    }

    /**
     * Only these subclasses survive the cast in the combined state flow.
     */
    sealed class Event : UiEvent() {
        data class NavigateToResetPassword(
            val role: String,
            val userId: String,
            val resetToken: String,
        ) : Event()

        data class NavigateExpiredLinkDialog(
            val title: String,
            val subtitle: String,
            val ctaText: String,
        ) : Event()
    }

    companion object {
        private const val TAG = "ValidateResetPasswordLinkViewModel"
    }
}
