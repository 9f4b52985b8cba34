/*
 * Backs a screen for editing a debit card's expiration date, keeping the typed digits, validation
 * error, save-in-progress flag and the latest one-shot UI event in one state. Input is reduced to
 * digits as it arrives. On save it validates the input, then either shows the error or dismisses
 * the keyboard and sends the month and year to the repository. The outcome arrives as an error
 * toast or a success event. Events pass through a UiEventQueue, are merged into the exposed state,
 * and stay there until the screen calls clearEvent with the event's id.
 */
package me.greenlight.fundingsources.ui.details.expiration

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
import me.greenlight.common.extensions.isNotNull
import me.greenlight.fundingsources.R
import me.greenlight.fundingsources.analytics.FundingSourceAnalytics
import me.greenlight.fundingsources.data.FundingSourcesRepository
import me.greenlight.fundingsources.data.dto.FundingSourcesDTO
import me.greenlight.fundingsources.ui.destinations.DebitExpirationScreenDestination
import me.greenlight.fundingsources.util.FieldValidationErrorMessage
import me.greenlight.platform.foundation.Analytics
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.event.UiEventQueue
import me.greenlight.ui.util.UiMessage

class DebitExpirationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val repository: FundingSourcesRepository,
    private val analytics: Analytics,
    private val validator: DebitExpirationValidator
) : ViewModel() {

    /**
     * Supplies the financialInstrumentId used both for the repository update and for error
     * analytics.
     */
    private val screenArgs = DebitExpirationScreenDestination.argsFrom(savedStateHandle)

    private val uiEventQueue = UiEventQueue()
    private val _state = MutableStateFlow(
        State(
            expiration = "",
            hasError = false,
            errorMessage = null,
            isProcessingSave = false,
            uiEvent = null
        )
    )

    // Attaches the latest queued UI event of this screen to the state
    val state: StateFlow<State> = combine(_state, uiEventQueue.event) { state, uiEvent ->
        state.copy(uiEvent = uiEvent as? Event)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, _state.value)


    fun onExpirationUpdated(expirationString: String) {
        // Every non-digit is dropped, so for example "12/3a4" is stored as "1234" and state never
        // holds a slash.
        _state.update { it.copy(expiration = expirationString.replace(nonNumberRegex, "")) }
    }

    fun onSaveChangesClicked() {
        // A null result means the input passed validation; any non-null message is shown as the
        // field error instead of saving.
        val validationErrorMessage = validator.validateExpiration(_state.value.expiration)

        if (validationErrorMessage.isNotNull()) {
            _state.update { it.copy(hasError = true, errorMessage = validationErrorMessage) }
        } else {
            // Queued before the request starts, so the keyboard closes whether or not the save
            // later succeeds.
            emitUiEvent(Event.DismissKeyboard)
            _state.update { it.copy(hasError = false, errorMessage = null) }
            updateDebitExpiration()
        }
    }

    private fun updateDebitExpiration() {
        // Set before the coroutine launches so the flag covers the whole request; it is reset only
        // after the failure or success branch has run.
        _state.update { it.copy(isProcessingSave = true) }
        val updatedMonth = validator.getInputMonth(_state.value.expiration)
        val updatedYear = validator.getInputYear(_state.value.expiration)
        // Captured before launching so the success text reflects the submitted value even if the
        // field changes during the request.
        val savedExpiration = _state.value.expiration
        viewModelScope.launch {
            repository.updateDebitExpiration(screenArgs.financialInstrumentId, updatedMonth, updatedYear)
                .onFailure {
                    // Only FundingSourceThrowable carries an error code and server message; any
                    // other failure logs a null code and falls back to the generic toast text.
                    val error = it as? FundingSourcesDTO.FundingSourceThrowable
                    FundingSourceAnalytics.errorTriggered(
                        analytics,
                        screenArgs.financialInstrumentId,
                        "debit",
                        FundingSourceAnalytics.Screen.DebitExpiration,
                        FundingSourceAnalytics.Intent.UpdateDebitExpiryDate,
                        error?.errorCode
                    )
                    if (error != null) {
                        emitUiEvent(Event.ErrorToast(uiMessage = UiMessage(error.message)))
                    } else {
                        emitUiEvent(Event.ErrorToast())
                    }
                }
                .onSuccess {
                    // Takes the first two digits as month and the next two as year, e.g. "0927"
                    // becomes "09/27".
                    val expirationMonth = savedExpiration.substring(0, 2)
                    val expirationYear = savedExpiration.substring(2, 4)
                    emitUiEvent(Event.DebitExpirationUpdated("$expirationMonth/$expirationYear"))
                }
            _state.update { it.copy(isProcessingSave = false) }
        }
    }

    /**
     * Removes the event with this id from the queue, so the merged state stops carrying it.
     */
    fun clearEvent(id: Long) {
        viewModelScope.launch {
            uiEventQueue.clearEvent(id)
        }
    }

    /**
     * Each emission runs in its own coroutine, so it is not ordered against the synchronous state
     * updates that follow the call.
     */
    private fun emitUiEvent(event: Event) {
        viewModelScope.launch {
            uiEventQueue.emitEvent(event)
        }
    }

    companion object {
        private val nonNumberRegex = "[\\D]".toRegex()
    }

    data class State(
        val expiration: String,
        val hasError: Boolean,
        val errorMessage: FieldValidationErrorMessage?,
        val isProcessingSave: Boolean,
        val uiEvent: Event?
    )

    /**
     * ErrorToast defaults to the generic funding-sources error string when no server message is
     * available.
     */
    sealed class Event : UiEvent() {
        data class ErrorToast(
            val uiMessage: UiMessage = UiMessage(R.string.funding_sources_generic_error)
        ) : Event()

        data class DebitExpirationUpdated(val updatedDebitExpiration: String) : Event()
        object DismissKeyboard : Event()
    }
}
