/*
 * Loads a spend-control template for one child from SpendRepository, shows it as editable screen
 * state, and submits the edited control back through the same repository. `_state` holds the
 * screen state. `state` merges it with the latest one-time event from `uiEventQueue`, so the UI
 * reads both from one flow. `loadInfo` runs on creation and moves the state from Loading to either
 * Data or Error. The edit methods and `onCtaClick` cast the state to Data, so they may only be
 * called after a load has succeeded. Results that are not state, such as toasts, navigation and
 * deeplinks, go through `emitUiEvent`, and the UI removes each one with `clearEvent`.
 */
package me.greenlight.ssg.spend.control.create

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import me.greenlight.dagger.compose.AssistedViewModelFactory
import me.greenlight.ssg.R
import me.greenlight.ssg.SsgLogger
import me.greenlight.ssg.spend.SpendRepository
import me.greenlight.ssg.spend.control.RemainingBalanceSection
import me.greenlight.ssg.spend.control.ReturnChangePolicy
import me.greenlight.ssg.spend.control.StoreControl
import me.greenlight.ssg.spend.control.StoreControlsSection
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.event.UiEventQueue
import me.greenlight.ui.util.UiMessage

class CreateSpendControlViewModel @AssistedInject constructor(
    @Assisted("childId") private val childId: String,
    @Assisted("type") private val type: String,
    @Assisted("merchant_name") private val merchantName: String?,
    @Assisted("categoryType") private val categoryType: String?,
    private val spendRepository: SpendRepository,
    private val logger: SsgLogger
) : ViewModel() {

    private val uiEventQueue = UiEventQueue()
    private val _state = MutableStateFlow<UiState>(UiState.Initialized(null))
    /**
     * Re-emits whenever either the screen state or the queued event changes. A queued UiEvent that
     * is not one of this screen's Event subclasses becomes null. WhileSubscribed(5000) keeps both
     * sources collected for five seconds after the last collector leaves. The initial value is
     * `Initialized(null)`, because `_state` is read before the init block runs.
     */
    val state: StateFlow<UiState> = combine(_state, uiEventQueue.event) { currentState, uiEvent ->
        // Only events of this screen are attached to the state
        val event = uiEvent as? Event
        when (currentState) {
            is UiState.Initialized -> {
                UiState.Initialized(event)
            }

            is UiState.Data -> {
                // `copy` keeps every loaded field and only swaps the event, so a new event never
                // discards edits.
                currentState.copy(uiEvent = event)
            }

            is UiState.Error -> {
                UiState.Error(event)
            }

            is UiState.Loading -> {
                UiState.Loading(event)
            }
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), _state.value)

    init {
        loadInfo()
    }

    /**
     * This is public, so the UI can call it again, for example from the Error state. Every call
     * first resets to Loading, which throws away any edits held in Data. If calls overlap, the
     * load that finishes last sets the state.
     */
    fun loadInfo() {
        viewModelScope.launch {
            _state.update {
                UiState.Loading(null)
            }
            spendRepository
                .getSpendControlTemplate(
                    childId = childId,
                    type = type,
                    merchantName = merchantName,
                    categoryType = categoryType
                )
                .onFailure {
                    logger.e(
                        TAG,
                        "Failed to load spend control template for type=$type, " +
                            "merchantName=$merchantName, " +
                            "categoryType=$categoryType." +
                            "Reason: $it"
                    )
                    // Error carries no event of its own, but the combine in `state` attaches
                    // whatever event is currently queued.
                    _state.update {
                        UiState.Error(null)
                    }
                }
                .onSuccess { response ->
                    _state.update {
                        // `controlType`, `categoryType` and `merchantName` come from the response,
                        // not from the constructor arguments. `onCtaClick` later sends these
                        // stored values.
                        UiState.Data(
                            uiEvent = null,
                            screenTitle = response.title,
                            controlType = response.type,
                            controlName = response.subtitle,
                            controlIcon = response.icon,
                            categoryType = response.categoryType,
                            merchantName = response.merchantName,
                            storeControlsSection = response.storeControlsSection,
                            remainingBalanceSection = response.remainingBalanceSection,
                            ctaText = response.ctaText,
                            createRequestInProgress = false
                        )
                    }
                }
        }
    }

    fun onStoreControlStateChange(
        control: StoreControl,
        enabled: Boolean
    ) {
        // If the state is not Data, `asData` throws ClassCastException. If the template has no
        // store controls section, `checkNotNull` throws IllegalStateException.
        _state.update {
            val data = it.asData()
            val storeControlsSection = data.storeControlsSection

            checkNotNull(
                storeControlsSection,
                { "Trying to update store control but store controls section doesn't exist" }
            )

            // Controls are matched with `==`. Every element equal to `control` gets the new flag,
            // and if none matches, the list keeps its contents.
            val updatedControls = storeControlsSection.storeControls.map { crtControl ->
                if (crtControl == control) {
                    crtControl.copy(enabled = enabled)
                } else {
                    crtControl
                }
            }

            data.copy(
                storeControlsSection = storeControlsSection.copy(
                    storeControls = updatedControls
                )
            )
        }
    }

    fun onRemainingBalanceSectionClick(
        remainingBalanceSection: RemainingBalanceSection
    ) {
        // Only emits a navigation event; the state is left unchanged.
        emitUiEvent(
            Event.NavigateToManageRemainingBalance(
                section = remainingBalanceSection
            )
        )
    }

    fun onRemainingBalanceChanged(
        policy: ReturnChangePolicy
    ) {
        _state.update {
            val data = it.asData()
            val remainingBalanceSection = data.remainingBalanceSection

            // When the template has no remaining balance section, the section stays null and the
            // chosen policy is dropped.
            data.copy(
                remainingBalanceSection = remainingBalanceSection?.copy(
                    selectedPolicy = policy
                )
            )
        }
    }

    fun onCtaClick() {
        viewModelScope.launch {
            // The flag is set before the request, so the UI can show progress while the call runs.
            _state.update {
                it.asData().copy(
                    createRequestInProgress = true
                )
            }

            // Read after the update, so this snapshot already includes the user's edits and the
            // progress flag.
            val data = _state.value.asData()

            // A missing store controls section is sent as an empty list. A missing remaining
            // balance section sends a null policy.
            spendRepository.createSpendControl(
                childId = childId,
                type = data.controlType,
                categoryType = data.categoryType,
                merchantName = data.merchantName,
                returnChangePolicy = data.remainingBalanceSection?.selectedPolicy,
                storeControls = data.storeControlsSection?.storeControls.orEmpty()
            )
                .onFailure {
                    // The log uses the constructor arguments, which can differ from the values in
                    // the request sent above.
                    logger.e(
                        TAG,
                        "Failed to create spend control for type=$type, categoryType=$categoryType," +
                            " merchantName=$merchantName. " +
                            "Reason: $it"
                    )
                    // The flag is cleared on both the failure and the success path, so the button
                    // can be used again.
                    _state.update {
                        it.asData().copy(
                            createRequestInProgress = false
                        )
                    }

                    emitUiEvent(
                        Event.ShowErrorToast(
                            message = UiMessage(R.string.ssg_generic_error_message)
                        )
                    )
                }
                .onSuccess { response ->
                    _state.update {
                        it.asData().copy(
                            createRequestInProgress = false
                        )
                    }

                    // A successful call can still return an Error response that carries its own
                    // toast text. Any other response subtype emits nothing.
                    if (response is CreateSpendControlDTO.CreateSpendControlResponse.Error) {
                        emitUiEvent(
                            Event.ShowErrorToast(
                                message = UiMessage(response.toastMessage)
                            )
                        )
                    } else if (response is CreateSpendControlDTO.CreateSpendControlResponse.Success) {
                        emitUiEvent(
                            Event.OpenFlyUpDeeplink(
                                deeplink = response.flyUpDeeplink
                            )
                        )
                    }
                }
        }
    }

    /**
     * The id names the handled event. Clearing runs in a coroutine because it goes through the
     * queue.
     */
    fun clearEvent(id: Long) {
        viewModelScope.launch {
            uiEventQueue.clearEvent(id)
        }
    }

    /**
     * Emission is launched rather than awaited. In `onCtaClick` the state update that clears the
     * progress flag is therefore applied before the event is queued.
     */
    private fun emitUiEvent(event: Event) {
        viewModelScope.launch {
            uiEventQueue.emitEvent(event)
        }
    }

    /**
     * An unchecked cast that throws ClassCastException for Initialized, Loading or Error.
     */
    private fun UiState.asData() = this as UiState.Data

    /**
     * Every variant exposes `uiEvent`, so the combine in `state` can attach an event whatever the
     * current phase.
     */
    sealed interface UiState {

        val uiEvent: Event?

        data class Initialized(
            override val uiEvent: Event?
        ) : UiState

        data class Loading(
            override val uiEvent: Event?
        ) : UiState

        /**
         * Holds the loaded template together with the user's edits. `createRequestInProgress` is
         * true only while `onCtaClick` is waiting for the repository.
         */
        data class Data(
            override val uiEvent: Event?,
            val screenTitle: String,
            val controlType: String,
            val controlName: String,
            val controlIcon: String,
            val categoryType: String?,
            val merchantName: String?,
            val storeControlsSection: StoreControlsSection?,
            val remainingBalanceSection: RemainingBalanceSection?,
            val ctaText: String,
            val createRequestInProgress: Boolean
        ) : UiState

        data class Error(
            override val uiEvent: Event?
        ) : UiState
    }

    /**
     * One-time effects for the UI. They reach the screen through `UiState.uiEvent` until the UI
     * clears them by id.
     */
    sealed class Event : UiEvent() {
        object Exit : Event()

        data class ShowErrorToast(
            val message: UiMessage
        ) : Event()

        data class NavigateToManageRemainingBalance(
            val section: RemainingBalanceSection
        ) : Event()

        data class OpenFlyUpDeeplink(
            val deeplink: String
        ) : Event()
    }

    /**
     * The Assisted keys must match the constructor's keys. The `name` parameter is passed to
     * `merchantName` through the "merchant_name" key.
     */
    @AssistedFactory
    interface Factory : AssistedViewModelFactory {
        fun create(
            @Assisted("childId") childId: String,
            @Assisted("type") type: String,
            @Assisted("merchant_name") name: String?,
            @Assisted("categoryType") categoryType: String?,
        ): CreateSpendControlViewModel
    }

    companion object {
        /**
         * The tag passed with every error this class logs.
         */
        const val TAG = "CreateSpendControlViewModel"
    }
}
