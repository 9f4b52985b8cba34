/*
 * Loads the FCC copy for the card activation error screen once the arguments are set. It exposes
 * loading, full-screen error and subtitle values through a state flow that is merged with queued
 * UI events. fetchFccCopy first turns on loading; then a coroutine fetches the copy, stores the
 * support phone number and sets the subtitle. Any exception thrown by the fetch reaches the
 * handler, which switches the screen to the full-screen error. actionClicked emits a call event
 * that carries the stored number.
 */
package me.greenlight.credit.ui.activationcarderror

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import me.greenlight.credit.data.repository.FccRepository
import me.greenlight.credit.ui.viewmodel.CreditViewModel

class ActivationCardErrorViewModel @Inject constructor(
    private val fccRepository: FccRepository,
) : CreditViewModel() {

    private val _uiState: MutableStateFlow<ActivationCardErrorViewState> =
        MutableStateFlow(ActivationCardErrorViewState())

    // Every queued event replaces the state's event; events of other screens clear it.
    val uiState: StateFlow<ActivationCardErrorViewState> =
        _uiState.combineWithEventQueue { state, event ->
            when (event) {
                is ActivationCardErrorEvent -> state.copy(uiEvent = event)
                else -> state.copy(uiEvent = null)
            }
        }

    /**
     * Stays empty until a fetch succeeds, so a call event sent before that carries an empty
     * number.
     */
    private var supportNumber: String = ""

    override fun onArgumentsInitialized() {
        fetchFccCopy()
    }

    /**
     * Can be called again as a retry: each call clears the error flag and shows loading before
     * fetching.
     */
    fun fetchFccCopy() {
        _uiState.update { currentState ->
            currentState.copy(
                showFullScreenError = false,
                showLoading = true
            )
        }
        val coroutineExceptionHandler: CoroutineExceptionHandler =
            CoroutineExceptionHandler { _, _ ->
                _uiState.update { currentState ->
                    currentState.copy(
                        showFullScreenError = true,
                        showLoading = false,
                    )
                }
            }

        viewModelScope.launch(coroutineExceptionHandler) {
            val fccCopy = fccRepository.getFccCopy()
            supportNumber = fccCopy.customerSupportPhoneNumber
            _uiState.update { currentState ->
                currentState.copy(
                    showFullScreenError = false,
                    showLoading = false,
                    subtitle = fccCopy.maxActivationAttemptsExceededMessage
                )
            }
        }
    }

    fun actionClicked() {
        emitUiEvent(ActivationCardErrorEvent.CallSupportNumber(supportNumber))
    }
}
