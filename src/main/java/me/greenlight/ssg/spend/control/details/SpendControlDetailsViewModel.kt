/*
 * Drives a screen that shows one spend control for a child: it loads the details from
 * SpendRepository, maps them into a Loaded UI state, and lets the user toggle store controls,
 * change the remaining-balance policy and delete the control. Toggles and policy changes are shown
 * optimistically, with a committed copy kept so a failed request can roll the UI back. One-shot
 * actions such as navigation, error toasts and exit go through a UiEventQueue and are merged into
 * the exposed state. loadInfo must have produced a Loaded state before any click handler runs,
 * because those handlers cast the state with asLoaded.
 */
package me.greenlight.ssg.spend.control.details

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import me.greenlight.dagger.compose.AssistedViewModelFactory
import me.greenlight.platform.foundation.Analytics
import me.greenlight.ssg.R
import me.greenlight.ssg.SsgLogger
import me.greenlight.ssg.spend.SpendRepository
import me.greenlight.ssg.spend.analytics.SpendAnalytics
import me.greenlight.ssg.spend.control.RemainingBalanceSection
import me.greenlight.ssg.spend.control.ReturnChangePolicy
import me.greenlight.ssg.spend.control.StoreControl
import me.greenlight.ssg.spend.control.StoreControlsSection
import me.greenlight.ssg.spend.control.details.SpendControlDetailsUiState.Error
import me.greenlight.ssg.spend.control.details.SpendControlDetailsUiState.Loaded
import me.greenlight.ssg.spend.control.details.SpendControlDetailsUiState.Loading
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.event.UiEventQueue
import me.greenlight.ui.util.UiMessage

/**
 * The spend control id and child id are supplied per screen through the assisted factory, while
 * the repository, analytics and logger come from injection.
 */
class SpendControlDetailsViewModel @AssistedInject constructor(
    @Assisted("id") private val id: String,
    @Assisted("childId") private val childId: String,
    private val repository: SpendRepository,
    private val analytics: Analytics,
    private val logger: SsgLogger,
) : ViewModel() {
    /**
     * Holds the screen data without the pending event, starting as Loading with no event.
     */
    private val _state = MutableStateFlow<SpendControlDetailsUiState>(Loading(null))
    private val uiEventQueue: UiEventQueue = UiEventQueue()
    /**
     * Each emission from either flow re-copies the current state with the latest event, and a
     * queued UiEvent that is not an Event becomes null. The upstream stays active for 5 seconds
     * after the last subscriber leaves.
     */
    val state: StateFlow<SpendControlDetailsUiState> =
        combine(_state, uiEventQueue.event) { state, event ->
            when (state) {
                is Error -> state.copy(uiEvent = event as? Event)
                is Loading -> state.copy(uiEvent = event as? Event)
                is Loaded -> state.copy(uiEvent = event as? Event)
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = _state.value
        )
    /**
     * The jobs are tracked so a newer request can cancel an older one, and a stale result cannot
     * overwrite a newer one.
     */
    private var loadJob: Job? = null
    private var remainingBalanceJob: Job? = null
    /**
     * Kept per control type, so toggling one type cancels only that type's earlier request while
     * other types keep running.
     */
    private val storeControlToggleJobs = mutableMapOf<StoreControl.Type, Job>()

    /**
     * A silent refresh keeps the loaded content without a refresh indicator. A non-silent one
     * shows the indicator. Any state that is not Loaded goes back to Loading.
     */
    fun loadInfo(silent: Boolean) {
        _state.update { state ->
            if (state is Loaded) {
                state.copy(refreshInProgress = !silent)
            } else {
                Loading(null)
            }
        }

        // Cancelling the previous load keeps an older response from landing after a newer one.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            val stateUpdateResult = repository.getSpendControlData(spendControlId = id, childId = childId)

            // Cancellation is ignored here because it only means a newer load replaced this one.
            stateUpdateResult.exceptionOrNull()?.takeIf { it !is CancellationException }?.let { e ->
                logger.e(
                    TAG,
                    "Failed to load spend control details for child=$childId, ruleId=$id .Reason: $e"
                )
                // If content is already shown, it is kept and a toast is shown, so a failed
                // refresh does not blank the screen. Otherwise the screen shows Error.
                _state.update { state ->
                    if (state is Loaded) {
                        emitUiEvent(
                            Event.ShowErrorToast(
                                UiMessage(R.string.ssg_generic_try_again_error_message)
                            )
                        )
                        state.copy(refreshInProgress = false)
                    } else {
                        Error(null)
                    }
                }
            }

            // A successful load replaces the whole state, dropping any local uncommitted toggles
            // and dialog flags.
            stateUpdateResult.onSuccess { data ->
                _state.update { dataToUiState(response = data) }
            }
        }
    }

    /**
     * The committed policy starts as the server's selected policy, so it is the rollback target
     * for later policy changes. The delete dialog starts hidden and idle.
     */
    private fun dataToUiState(response: SpendControlDTO.Details) = Loaded(
        id = response.id,
        uiEvent = null,
        deleteIconName = response.deleteInfo?.iconName,
        iconName = response.iconName,
        title = response.title,
        balance = response.balance.amountFormatted,
        moveButton = response.moveMoneyButton,
        addButton = response.addMoneyButton,
        viewActivityButton = response.viewActivityCta,
        storeControlsCard = response.storeControlsSection?.toModel(),
        remainingBalanceSection = response.remainingBalanceSection,
        committedReturnBalancePolicy = response.remainingBalanceSection?.selectedPolicy,
        recentTransactions = response.recentActivitySection,
        deleteDialogInfo = response.deleteInfo?.deleteDialog?.let {
            DeleteDialogInfo(
                dialog = it,
                deleteInProgress = false,
            )
        },
        deleteDialogVisible = false,
        refreshInProgress = false,
    )

    internal fun onMoveMoneyClicked(deeplink: String) {
        navigateToDeeplink(deeplink)
    }

    internal fun onAddMoneyClicked(deeplink: String) {
        navigateToDeeplink(deeplink)
    }

    /**
     * Throws if the state is not Loaded. If the section is missing, it only logs and emits no
     * navigation.
     */
    internal fun onRemainingBalanceSectionClicked() {
        val section = _state.value.asLoaded().remainingBalanceSection
        if (section == null) {
            logger.e(TAG, "Remaining balance section clicked but state doesn't contain it")
            return
        }
        emitUiEvent(Event.NavigateToManageRemainingBalance(section))
    }

    /**
     * The chosen policy is shown at once, and committedReturnBalancePolicy moves only when the
     * server accepts it. For example, with A committed, picking B then C cancels B's request. If C
     * then fails, the UI reverts to A.
     */
    internal fun onRemainingBalanceOptionChanged(policy: ReturnChangePolicy) {
        _state.update { withSelectedPolicy(it.asLoaded(), policy) }

        remainingBalanceJob?.cancel()

        // Reverts the display to the committed policy, which withCommittedSelectedPolicy expects
        // to be non-null.
        fun onError() {
            _state.update { withCommittedSelectedPolicy(it.asLoaded()) }
            emitUiEvent(Event.ShowErrorToast(UiMessage(R.string.ssg_generic_try_again_error_message)))
        }

        remainingBalanceJob = viewModelScope.launch {
            repository.updateStoreControl(spendControlId = id, returnChangePolicy = policy)
                .onFailure { e ->
                    if (e is CancellationException) return@onFailure
                    onError()
                }.onSuccess { result ->
                    if (result.isSuccess) _state.update {
                        it.asLoaded()
                            .copy(committedReturnBalancePolicy = policy)
                    } else {
                        onError()
                    }
                }
        }
    }

    internal fun onViewAllActivityClicked(deeplink: String) {
        navigateToDeeplink(deeplink)
    }

    /**
     * A parse exception is logged and shown as a generic error toast instead of navigating.
     */
    private fun navigateToDeeplink(deeplink: String) {
        try {
            val uri = Uri.parse(deeplink)
            emitUiEvent(Event.NavigateToDeeplink(uri))
        } catch (e: Exception) {
            logger.e(TAG, "Couldn't navigate to deeplink. Reason: $e")
            emitUiEvent(
                Event.ShowErrorToast(
                    UiMessage(R.string.ssg_generic_try_again_error_message)
                )
            )
        }
    }

    /**
     * Called once the UI has handled an event, so the merged state stops carrying it.
     */
    fun clearEvent(id: Long) {
        viewModelScope.launch {
            uiEventQueue.clearEvent(id)
        }
    }

    private fun emitUiEvent(event: Event) {
        viewModelScope.launch {
            uiEventQueue.emitEvent(event)
        }
    }

    /**
     * Both isChecked and latestCommittedCheckedState start from the server's enabled flag.
     */
    private fun StoreControlsSection.toModel() = StoreControlsCardData(
        title = title,
        controls = storeControls.map { control ->
            LocalStoreControl(
                type = control.type,
                text = control.title,
                isChecked = control.enabled,
                latestCommittedCheckedState = control.enabled,
            )
        },
    )

    /**
     * Applies the toggle to the UI first, then sends the request, and rolls back only that type if
     * the request fails.
     */
    internal fun onControlStateChanged(control: StoreControl, newCheckedState: Boolean) {
        val controlType = control.type

        storeControlToggleJobs[controlType]?.cancel()

        // update the UI as if success
        // When backend request is a success updateStoreControlUiState will be called again to update latest checked state
        updateStoreControlUiState(
            controlType = controlType,
            checked = newCheckedState,
            updateCommittedState = false,
        )

        storeControlToggleJobs[controlType] = viewModelScope.launch {
            // Sends the full control list: the toggled type carries its new value and every other
            // type carries its currently displayed value. For example, with A=true and B=false
            // shown, switching B on sends A=true and B=true. If the card is absent, null is sent.
            val controls = _state.value.asLoaded().storeControlsCard?.controls?.map { c ->
                StoreControl(
                    type = c.type,
                    title = c.text,
                    enabled = if (c.type == controlType) newCheckedState else c.isChecked
                )
            }

            repository.updateStoreControl(spendControlId = id, storeControls = controls)
                .onFailure { e ->
                    logger.e(
                        TAG,
                        "Couldn't update store control $controlType to $newCheckedState. Reason: $e"
                    )
                    // do not reset when coroutine has been cancelled
                    if (e !is CancellationException) {
                        // Restores the last value the server accepted for this type only.
                        resetStoreControlToLatestKnownState(controlType)
                        emitUiEvent(
                            Event.ShowErrorToast(
                                UiMessage(R.string.ssg_generic_try_again_error_message)
                            )
                        )
                    }
                }
                .onSuccess { response ->
                    if (response.isSuccess) {
                        // persist the latestCommittedState after success stage
                        updateStoreControlUiState(
                            controlType = controlType,
                            checked = newCheckedState,
                            updateCommittedState = true,
                        )
                    } else {
                        resetStoreControlToLatestKnownState(controlType)

                        // A message from the server is preferred over the generic error text.
                        val uiMessage = if (response.message != null) {
                            UiMessage(response.message)
                        } else {
                            UiMessage(R.string.ssg_generic_try_again_error_message)
                        }

                        emitUiEvent(Event.ShowErrorToast(uiMessage))
                    }
                }
        }
    }

    /**
     * Does nothing if the card or the control type is no longer in the state.
     */
    private fun resetStoreControlToLatestKnownState(storeControlType: StoreControl.Type) {
        val controls = _state.value.asLoaded().storeControlsCard?.controls ?: return
        val control = controls.firstOrNull {
            it.type == storeControlType
        } ?: return

        updateStoreControlUiState(
            controlType = storeControlType,
            checked = control.latestCommittedCheckedState,
            updateCommittedState = false,
        )
    }

    /**
     * Changes only the control of the given type. When updateCommittedState is true, the rollback
     * baseline moves as well. For example, with committed=false and a toggle to true, isChecked
     * becomes true while committed stays false. Success then sets committed to true, and failure
     * resets isChecked to false.
     */
    private fun updateStoreControlUiState(
        controlType: StoreControl.Type,
        checked: Boolean,
        updateCommittedState: Boolean
    ) {
        _state.update {
            _state.value.asLoaded().let { stateData ->
                stateData.copy(
                    storeControlsCard = stateData.storeControlsCard?.let {
                        it.copy(
                            controls = it.controls.map { control ->
                                if (control.type == controlType) {
                                    control.copy(
                                        isChecked = checked,
                                        latestCommittedCheckedState = if (updateCommittedState) checked else control.latestCommittedCheckedState,
                                    )
                                } else {
                                    control
                                }
                            },
                        )
                    },
                )
            }
        }
    }

    /**
     * Records the delete-tap analytics event and opens the dialog with its progress flag cleared.
     */
    internal fun onDeleteIconClicked() {
        _state.update {
            it.asLoaded().let { state ->
                SpendAnalytics.spendControlDeleteIconTappedEvent(
                    analytics = analytics,
                    spendControlId = state.id,
                    spendControlName = state.title
                )

                state.copy(
                    deleteDialogInfo = state.deleteDialogInfo?.copy(deleteInProgress = false),
                    deleteDialogVisible = true,
                )
            }
        }
    }

    /**
     * Hides the dialog and leaves the delete info unchanged.
     */
    internal fun onDeleteDialogCanceled() {
        _state.update { it.asLoaded().copy(deleteDialogVisible = false) }
    }

    internal fun onDeleteSpendControlClicked() {
        // deleteInProgress stays true until the request finishes, successfully or not.
        _state.update { it.asLoaded().let { state -> state.copy(deleteDialogInfo = state.deleteDialogInfo?.copy(deleteInProgress = true)) } }

        // Clears the progress flag, closes the dialog and shows a generic toast.
        fun onError() {
            _state.update {
                it.asLoaded().let { state ->
                    state.copy(
                        deleteDialogInfo = state.deleteDialogInfo?.copy(deleteInProgress = false),
                        deleteDialogVisible = false
                    )
                }
            }
            emitUiEvent(Event.ShowErrorToast(UiMessage(R.string.ssg_generic_try_again_error_message)))
        }

        // Not kept in a job, so later calls do not cancel this request.
        viewModelScope.launch {
            repository.deleteSpendControl(controlId = id).onFailure {
                onError()
            }.onSuccess { result ->
                if (result.isSuccess) {
                    _state.update {
                        it.asLoaded().let { state ->
                            state.copy(
                                deleteDialogInfo = state.deleteDialogInfo?.copy(deleteInProgress = false),
                                deleteDialogVisible = false
                            )
                        }
                    }
                    // Exit is emitted only after the dialog state is cleared, so the screen can
                    // close.
                    emitUiEvent(Event.Exit)
                } else {
                    onError()
                }
            }
        }
    }

    /**
     * A state without a remaining-balance section is returned unchanged.
     */
    private fun withSelectedPolicy(
        loaded: Loaded,
        option: ReturnChangePolicy
    ) = loaded.copy(
        remainingBalanceSection = loaded.remainingBalanceSection?.copy(
            selectedPolicy = option
        ),
    )

    private fun withCommittedSelectedPolicy(loaded: Loaded) = withSelectedPolicy(
        loaded = loaded,
        option = loaded.committedReturnBalancePolicy!!,
    )

    /**
     * Unchecked cast that throws a ClassCastException when the state is Loading or Error.
     */
    private fun SpendControlDetailsUiState.asLoaded(): Loaded = this as Loaded

    /**
     * The one-shot actions the UI consumes from the merged state and then clears by id.
     */
    sealed class Event : UiEvent() {
        object Exit : Event()
        class ShowErrorToast(val message: UiMessage) : Event()
        data class NavigateToDeeplink(val uri: Uri) : Event()
        data class NavigateToManageRemainingBalance(val section: RemainingBalanceSection) : Event()
    }

    /**
     * Creates the view model from the per-screen spend control id and child id, with the other
     * dependencies filled in by injection.
     */
    @AssistedFactory
    interface Factory : AssistedViewModelFactory {
        fun create(@Assisted("id") id: String, @Assisted("childId") childId: String): SpendControlDetailsViewModel
    }

    companion object {
        /**
         * Tag passed to every logger call in this class.
         */
        private const val TAG = "SpendControlDetailsViewModel"
    }
}
