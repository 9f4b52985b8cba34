/*
 * Drives the denial screen. On construction it logs an analytics event and records that the
 * rejection was viewed, keeping the go-back button disabled until that call returns. The exposed
 * state copies each event from combineWithEventQueue into the state, and navigateToParentDashboard
 * emits the dashboard event.
 */
package me.greenlight.credit.ui.application.denial

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import me.greenlight.credit.data.repository.ApplicationRepository
import me.greenlight.credit.ui.viewmodel.CreditViewModel
import me.greenlight.platform.foundation.Analytics

class ApplicationDenialViewModel @Inject constructor(
    private val applicationRepository: ApplicationRepository,
    private val analytics: Analytics,
) : CreditViewModel() {
    private val _uiState: MutableStateFlow<ApplicationDenialUiState> = MutableStateFlow(ApplicationDenialUiState())

    val uiState: StateFlow<ApplicationDenialUiState> = _uiState
        .combineWithEventQueue { state, uiEvent ->
            state.copy(
                uiEvent = uiEvent as? ApplicationDenialUiEvent,
            )
        }

    init {
        analytics.logEvent(DENIAL_ANALYTICS_EVENT, mapOf("source" to "credit_application"))

        viewModelScope.launch {
            // Disabling the button first blocks leaving the screen while the rejection is being
            // recorded.
            _uiState.update { it.copy(isGoBackButtonEnabled = false) }
            applicationRepository.rejectionViewed()
            _uiState.update { it.copy(isGoBackButtonEnabled = true) }
        }
    }

    fun navigateToParentDashboard() {
        emitUiEvent(ApplicationDenialUiEvent.GoBackToParentDashboard)
    }

    private companion object {
        const val DENIAL_ANALYTICS_EVENT = "Credit Denial"
    }
}
