/*
 * This view model runs the billing-address form for adding a debit card. On creation it fills the
 * fields from the user's default billing address. While the user types it offers street
 * suggestions from Google Places. On Done it checks the required fields and then either returns
 * the address with the screen's nonce, or, when the 3DS toggle is on, registers the card and may
 * start 3DS verification. Form data lives in one MutableStateFlow, and one-shot events go through
 * a UiEventQueue that is merged into the exposed state. The screen calls clearEvent after it has
 * handled an event.
 */
package me.greenlight.fundingsources.ui.add.debit.billingaddress

import androidx.compose.runtime.Stable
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
import me.greenlight.common.constants.US_STATES
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.utils.GLLog
import me.greenlight.fundingsources.R
import me.greenlight.fundingsources.analytics.FundingSourceAnalytics
import me.greenlight.fundingsources.data.FundingSourcesNavigationActionHolder
import me.greenlight.fundingsources.data.FundingSourcesRepository
import me.greenlight.fundingsources.data.GooglePlacesRepository
import me.greenlight.fundingsources.data.dto.AddDebitCardDTO
import me.greenlight.fundingsources.data.dto.FundingSourcesDTO
import me.greenlight.fundingsources.featuretoggles.FundingSourcesFeatureToggles
import me.greenlight.fundingsources.ui.commons.LoadingState
import me.greenlight.fundingsources.ui.destinations.BillingAddressScreenDestination
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.ui.component.AutocompletePrediction
import me.greenlight.ui.component.DropdownMenu
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.event.UiEventQueue
import me.greenlight.ui.util.UiMessage

internal class BillingAddressViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val fundingSourcesRepository: FundingSourcesRepository,
    private val googlePlacesRepository: GooglePlacesRepository,
    private val featureToggleProvider: FeatureToggleProvider,
    private val analytics: Analytics,
    private val fundingSourcesNavigationActionHolder: FundingSourcesNavigationActionHolder,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Holds one-shot events apart from the form fields, so copying the form state never re-sends
     * an event.
     */
    private val uiEventQueue = UiEventQueue()
    /**
     * The nonce from the navigation arguments is sent with the register request, and without 3DS
     * it is returned as is in DoneClicked.
     */
    private val screenArgs = BillingAddressScreenDestination.argsFrom(savedStateHandle)

    /**
     * Every field starts empty with no error, and the dropdown starts with the label text from
     * resources and an empty value.
     */
    private val _state = MutableStateFlow(
        State(
            address1 = TextFieldState("", false),
            address2 = "",
            city = TextFieldState("", false),
            usState = USStateDropdown(
                resourceProvider.getString(R.string.billing_address_screen_state_field_label),
                "",
                false
            ),
            postalCode = TextFieldState("", false),
            predictions = emptyList(),
            uiEvent = null,
            loadingState = null,
        )
    )
    /**
     * The queue's current event is merged into each emitted state, and any event that is not an
     * Event becomes null. Eager sharing starts collecting as soon as the view model is built, so
     * the value is current before the screen collects.
     */
    val state: StateFlow<State> = combine(_state, uiEventQueue.event) { currentState, uiEvent ->
        currentState.copy(uiEvent = uiEvent as? Event)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = _state.value
    )

    init {
        // Runs on creation, so the loading state is set before the user can type.
        fetchDefaultBillingAddress()
    }

    private fun fetchDefaultBillingAddress() {
        // Loading is set before the request and cleared at the end of the coroutine, whether the
        // request succeeds or fails.
        _state.update { it.copy(loadingState = LoadingState.FETCH_DEFAULT_BILLING_ADDRESS_STATE) }
        viewModelScope.launch {
            fundingSourcesRepository.getDefaultBillingAddress()
                .onSuccess { response ->
                    val billingAddress = response.billingAddress
                    // The state may come as a key of US_STATES or as one of its values; resolve it to the key
                    val stateKey = if (!US_STATES.containsKey(billingAddress.state)) US_STATES.entries.firstOrNull {
                        it.value == billingAddress.state
                    }?.key else billingAddress.state
                    // Overwrites whatever the user typed while the request was running and clears
                    // the error flags of these three fields.
                    _state.update {
                        it.copy(
                            address1 = it.address1.copy(text = billingAddress.streetAddress, hasError = false),
                            address2 = billingAddress.streetAddress2.orEmpty(),
                            city = it.city.copy(text = billingAddress.city, hasError = false),
                            postalCode = it.postalCode.copy(text = billingAddress.postalCode, hasError = false),
                        )
                    }
                    // When the state matched neither a key nor a value, stateKey is null and the
                    // dropdown keeps its current label and value. Otherwise the label gets the key
                    // and the value gets the map entry.
                    stateKey?.let { key ->
                        _state.update {
                            it.copy(usState = it.usState.copy(label = key, value = US_STATES[key] ?: "", hasError = false))
                        }
                    }
                }
                .onFailure {
                    GLLog.e(TAG, "Unable to fetch default billing address: $it")
                }
            _state.update { it.copy(loadingState = null) }
        }
    }

    internal fun onAddress1Changed(address1: String) {
        // The text is stored and its error cleared on every change. Suggestions are requested only
        // from three characters on: "12" sends nothing, "123" sends a request. Each qualifying
        // keystroke launches its own request.
        _state.update { it.copy(address1 = it.address1.copy(text = address1, hasError = false)) }
        if (address1.length >= GOOGLE_PLACES_INPUT_LENGTH_REQUIREMENT) {
            viewModelScope.launch {
                var predictions: List<BillingAddressViewModel.AddressPrediction> = emptyList()
                googlePlacesRepository.getUSAddressPredictions(address1)
                    .onSuccess {
                        // The list is cut to four before unparseable entries are dropped, so fewer
                        // than four can remain.
                        predictions = it.predictions.take(PREDICTION_LIMIT).mapNotNull { describe ->
                            toPrediction(describe.description)
                        }
                        // The tag carries the parsed prediction back to onPredictionClicked. For
                        // example, street "1 Main St", city "Atlanta", state "GA", country "USA"
                        // gives title "1 Main St" and subtitle "Atlanta, GA USA".
                        _state.update {
                            it.copy(
                                predictions = predictions.map { prediction ->
                                    AutocompletePrediction(
                                        title = prediction.street,
                                        subtitle = "${prediction.city}, ${prediction.state} ${prediction.country}",
                                        tag = prediction
                                    )
                                }
                            )
                        }
                    }.onFailure {
                        // The state is not touched on failure, so the suggestions already shown
                        // stay visible.
                        predictions = emptyList()
                        GLLog.e(TAG, "onAddress1Changed getPredictions failure: $it")
                    }
            }
        }
    }

    internal fun onAddress2Changed(address2: String) {
        // The second address line is optional, so it has no error flag.
        _state.update { it.copy(address2 = address2) }
    }

    internal fun onCityChanged(city: String) {
        _state.update { it.copy(city = it.city.copy(text = city, hasError = false)) }
    }

    /**
     * The shown label and the submitted value both come from the chosen item, and choosing one
     * clears the error.
     */
    internal fun onStateChanged(state: DropdownMenu.DropdownMenuItem) {
        _state.update {
            it.copy(
                usState = it.usState.copy(
                    label = state.dropdownLabelValue,
                    value = state.dropdownItemValue,
                    hasError = false,
                )
            )
        }
    }

    internal fun onZipCodeChanged(zipCode: String) {
        _state.update { it.copy(postalCode = it.postalCode.copy(text = zipCode, hasError = false)) }
    }

    internal fun onPredictionClicked(prediction: AutocompletePrediction) {
        // The tag must be an AddressPrediction, as built in onAddress1Changed; any other tag
        // throws ClassCastException.
        val address = prediction.tag as AddressPrediction

        // Postal code and address2 are left as they are. Label and value both get the prediction's
        // raw state text, with no US_STATES lookup. Emptying the predictions closes the list.
        _state.update {
            it.copy(
                address1 = it.address1.copy(text = address.street, hasError = false),
                city = it.city.copy(text = address.city, hasError = false),
                usState = it.usState.copy(label = address.state, value = address.state, hasError = false),
                predictions = emptyList()
            )
        }
    }

    internal fun onDismissPredictions() {
        _state.update { it.copy(predictions = emptyList()) }
    }

    internal fun onDoneClicked() {
        // Each required field is flagged when blank, so whitespace-only text also counts as an
        // error. Address2 is not checked.
        _state.update {
            it.copy(
                address1 = it.address1.copy(hasError = it.address1.text.isBlank()),
                city = it.city.copy(hasError = it.city.text.isBlank()),
                usState = it.usState.copy(hasError = it.usState.value.isBlank()),
                postalCode = it.postalCode.copy(hasError = it.postalCode.text.isBlank())
            )
        }

        // Reads back the value just written so the check sees the new error flags.
        val state = _state.value
        if (!state.address1.hasError &&
            !state.city.hasError &&
            !state.usState.hasError &&
            !state.postalCode.hasError
        ) {
            val billingAddress = AddDebitCardDTO.BillingAddress(
                streetAddress = state.address1.text,
                streetAddress2 = state.address2,
                city = state.city.text,
                state = state.usState.value,
                postalCode = state.postalCode.text,
                country = "USA",
            )

            // The feature toggle decides whether the card is registered here or the address is
            // handed straight back.
            if (featureToggleProvider.isFeatureToggleEnabled(FundingSourcesFeatureToggles.debitCardAdd3DS)) {
                handleThreeDS(billingAddress)
            } else {
                emitUiEvent(Event.DoneClicked(billingAddress, nonce = screenArgs.nonce))
            }
        }
    }

    private fun handleThreeDS(billingAddress: AddDebitCardDTO.BillingAddress) {
        // Loading is cleared only on the failure paths. It stays set when DoneClicked or
        // Initiate3DSFlow is emitted.
        _state.update { it.copy(loadingState = LoadingState.VERIFY_DEBIT_CARD_STATE) }
        viewModelScope.launch {
            fundingSourcesRepository.registerNewCard(
                AddDebitCardDTO.RegisterNewCardRequest(screenArgs.nonce, billingAddress)
            ).onSuccess { response ->
                if (response.contingency == "CONFIRM_3DS") {
                    // Only the contingency "CONFIRM_3DS" starts verification. Any other value,
                    // including null, finishes with DoneClicked carrying the response's nonce and
                    // id, with a missing nonce turned into an empty string.
                    initiateThreeDSVerification(response.id, response.nonce.orEmpty())
                } else {
                    emitUiEvent(Event.DoneClicked(billingAddress, nonce = response.nonce.orEmpty(), response.id))
                }
            }.onFailure { error ->
                GLLog.e(TAG, "3DS check failure:  ${error.message.orEmpty()}")
                if (error is FundingSourcesDTO.FundingSourceThrowable) {
                    // For a funding-source error, the message is stored under
                    // "debit-billing-address" for a later screen and AddDebitCardError is emitted.
                    // Any other error only shows the general toast.
                    fundingSourcesNavigationActionHolder.onFirstScreenOpenActionAdded("debit-billing-address", error.message)
                    emitUiEvent(Event.AddDebitCardError)
                } else {
                    emitUiEvent(Event.ErrorToast(UiMessage(R.string.funding_sources_general_error_message)))
                }
                // Recorded for every failure. The error code is filled in only for a
                // FundingSourceThrowable and is null otherwise.
                FundingSourceAnalytics.errorTriggered(analytics, financialInstrumentId = null, fundingSourceType = "debit", screenSource = FundingSourceAnalytics.Screen.AddDebit, intent = FundingSourceAnalytics.Intent.AddFundingSource, errorCode = (error as? FundingSourcesDTO.FundingSourceThrowable)?.errorCode)
                _state.update { it.copy(loadingState = null) }
            }
        }
    }

    /**
     * On failure, onFailure logs and getOrNull yields null, so the run block clears loading and
     * shows the toast. On success, the client token, nonce, a zero amount and the funding source
     * id go to the screen to start 3DS.
     */
    private fun initiateThreeDSVerification(fundingSourceId:String, nonce: String) {
        viewModelScope.launch {
            fundingSourcesRepository.getBrainTreeAuthToken().onFailure {
                GLLog.e(TAG, "Couldn't fetch client token. Reason: ${it.message}")
            }.getOrNull()?.let { clientToken ->
                emitUiEvent(Event.Initiate3DSFlow(clientToken, nonce, ZERO_AMOUNT_3DS_AUTH, fundingSourceId))
            } ?: run {
                _state.update { it.copy(loadingState = null) }
                emitUiEvent(Event.ErrorToast(UiMessage(R.string.funding_sources_general_error_message)))
            }
        }
    }

    private fun emitUiEvent(event: Event) {
        // Each event is emitted from its own coroutine in viewModelScope, so callers return at
        // once.
        viewModelScope.launch {
            uiEventQueue.emitEvent(event)
        }
    }

    /**
     * The screen passes the id of the event it has just handled so that the queue can drop it.
     */
    internal fun clearEvent(id: Long) {
        viewModelScope.launch {
            uiEventQueue.clearEvent(id)
        }
    }

    /**
     * In _state, uiEvent is always null because no update sets it. Only the exposed state fills it
     * from the queue.
     */
    data class State(
        val address1: TextFieldState,
        val address2: String,
        val city: TextFieldState,
        val usState: USStateDropdown,
        val postalCode: TextFieldState,
        val predictions: List<AutocompletePrediction>,
        val loadingState: LoadingState?,
        val uiEvent: Event?,
    )

    @Stable
    data class TextFieldState(val text: String, val hasError: Boolean)

    /**
     * The label is the text shown in the field, while the value is what is sent as the state in
     * the billing address and checked for blank on Done.
     */
    @Stable
    data class USStateDropdown(val label: String, val value: String, val hasError: Boolean)

    /**
     * Parsed from a Places description by toPrediction and carried as the suggestion's tag.
     */
    data class AddressPrediction(
        val street: String,
        val city: String,
        val state: String,
        val country: String,
    )

    /**
     * One-shot screen actions delivered through uiEventQueue and cleared with clearEvent.
     */
    sealed class Event : UiEvent() {
        object AddDebitCardError : Event()
        @Stable
        data class ErrorToast(val message: UiMessage) : Event()
        @Stable
        data class DoneClicked(val billingAddress: AddDebitCardDTO.BillingAddress, val nonce: String, val financialInstrumentId: String? = null) : Event()
        @Stable
        data class Initiate3DSFlow(val clientToken: String, val nonce: String, val amount: String, val fundingSourceId: String) : Event()
    }

    companion object {
        private const val TAG = "BillingAddressViewModel"

        /**
         * Fewest characters of address1 that trigger a suggestion request, and most suggestions
         * shown.
         */
        private const val GOOGLE_PLACES_INPUT_LENGTH_REQUIREMENT = 3
        private const val PREDICTION_LIMIT = 4

        private const val GOOGLE_PREDICTION_TERM_DELIMITER = ", "

        /**
         * Sent as a text amount with Initiate3DSFlow.
         */
        private const val ZERO_AMOUNT_3DS_AUTH = "0"
    }

    /**
     * Splits on ", " and takes the first four parts in order. "1 Main St, Atlanta, GA, USA" gives
     * four fields. A description with fewer than four parts throws IndexOutOfBoundsException and
     * yields null. Parts after the fourth are ignored.
     */
    internal fun toPrediction(prediction: String): AddressPrediction? {
        val mapped = prediction.split(GOOGLE_PREDICTION_TERM_DELIMITER)

        return try {
            AddressPrediction(
                street = mapped[0],
                city = mapped[1],
                state = mapped[2],
                country = mapped[3],
            )
        } catch (e: IndexOutOfBoundsException) {
            GLLog.e(TAG, "toPrediction; an issue occurred: $e")
            null
        }
    }
}
