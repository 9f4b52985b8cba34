/*
 * Runs the promotion verification screen. Init builds a Content state from navigation arguments,
 * setInputValue stores what the user types, and onActionClicked sends that input with more
 * arguments to PartnersRepository.verifyPromotion. One-off effects such as the loading toast and
 * navigation go through a UiEventQueue, which uiState merges into Content.
 */
package me.greenlight.partners.ui.promotionverification

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import me.greenlight.partners.R
import me.greenlight.partners.data.repository.PartnersRepository
import me.greenlight.partners.utils.combineWithEventQueue
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.core.data.partners.PromotionVerification
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.event.UiEventQueue

@HiltViewModel
class PromotionVerificationViewModel @Inject constructor(
    val handle: SavedStateHandle,
    private val resourceProvider: ResourceProvider,
    private val partnersRepository: PartnersRepository,
) : ViewModel() {

    private val uiEventQueue = UiEventQueue()
    private val _uiState = MutableStateFlow<PromotionVerificationViewState>(PromotionVerificationViewState.Initial)
    /**
     * Only Content carries an event. An event that is not a PromotionVerificationEvent becomes
     * null there, and Initial passes through unchanged.
     */
    val uiState = _uiState.combineWithEventQueue(uiEventQueue, viewModelScope) { state, event ->
        if (state is PromotionVerificationViewState.Content) {
            state.copy(
                uiEvent = event as? PromotionVerificationEvent,
            )
        } else {
            state
        }
    }

    init {
        // Missing arguments become empty strings, so the formatted texts below still build. For
        // example, an absent title gives an empty inputTitle.
        val title = handle.get<String>("VerifyYourPromotionFragment.TITLE_ARG").orEmpty()
        val subtitle = handle.get<String>("VerifyYourPromotionFragment.NEXT_BILLING_DATE_ARG").orEmpty()
        _uiState.update {
            PromotionVerificationViewState.Content(
                subtitle = resourceProvider.getString(R.string.verify_your_promotion_subtitle, subtitle),
                inputTitle = title,
                inputHint = resourceProvider.getString(R.string.verify_your_promotion_input_hint, title),
                errorLabel = resourceProvider.getString(R.string.verify_your_promotion_error_subtitle, title),
            )
        }
    }

    fun onActionClicked() {
        // Clicks do nothing unless the state is Content. currentState is a snapshot taken at click
        // time, and both the request and the error handler use it.
        val currentState = _uiState.value as? PromotionVerificationViewState.Content
        if (currentState != null) {
            emitUiEvent(PromotionVerificationEvent.ShowLoadingToast(resourceProvider.getString(R.string.default_loading)))
            // Handles an exception thrown inside the launched coroutine, such as a failed
            // verifyPromotion. It hides the toast and writes the click-time snapshot back with
            // showError = true, so no navigation event follows.
            val errorHandler = CoroutineExceptionHandler { _, _ ->
                emitUiEvent(PromotionVerificationEvent.HideLoadingToast)
                _uiState.update { currentState.copy(showError = true) }
            }
            viewModelScope.launch(errorHandler) {
                val verification =
                    PromotionVerification(
                        accountId = handle.get<String>("VerifyYourPromotionFragment.ACCOUNT_ID_ARG").orEmpty(),
                        facetType = handle.get<String>("VerifyYourPromotionFragment.VERIFICATION_TYPE_ARG").orEmpty(),
                        facetValue = currentState.inputValue,
                        partnerCode = handle.get<String>("VerifyYourPromotionFragment.PARTNER_NAME_ARG").orEmpty(),
                    )
                // HideLoadingToast and then NavigateToYouAreIn are emitted only after this call
                // returns, each in its own coroutine.
                val verified = partnersRepository.verifyPromotion(verification)
                emitUiEvent(PromotionVerificationEvent.HideLoadingToast)
                emitUiEvent(PromotionVerificationEvent.NavigateToYouAreIn(verified.text))
            }
        }
    }

    fun setInputValue(value: String) {
        // Outside Content the typed value is dropped.
        val currentState = _uiState.value as? PromotionVerificationViewState.Content
        if (currentState != null) {
            _uiState.update { currentState.copy(inputValue = value) }
        }
    }

    private fun emitUiEvent(event: UiEvent) {
        // Launching lets callers that don't suspend, such as onActionClicked, queue events.
        // Nothing runs once viewModelScope is cancelled.
        viewModelScope.launch { uiEventQueue.emitEvent(event) }
    }

    fun clearEvent(id: Long) {
        viewModelScope.launch { uiEventQueue.clearEvent(id) }
    }
}
