/*
 * Drives a saving-goal details screen for one child and goal by loading the goal's details from
 * the repository into a single state flow and turning user taps into one-shot UI events such as
 * navigation, sharing and toasts. Round-ups toggling is optimistic: the switch flips at once, a
 * repository update runs, and a failure rolls it back to the last committed value. The exposed
 * state merges the current screen state with the latest queued event. Every click and dialog
 * handler casts the state to Data, so they must only run once details have loaded.
 */
package me.greenlight.ssg.save.goal.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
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
import me.greenlight.ssg.save.analytics.SaveAnalytics
import me.greenlight.ssg.save.data.SaveRepository
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.event.UiEventQueue
import me.greenlight.ui.util.UiMessage

class SaveGoalDetailsViewModel @AssistedInject constructor(
    @Assisted("childId")
    private val childId: String,
    @Assisted("goalId")
    private val goalId: String,
    private val repository: SaveRepository,
    private val analytics: Analytics,
    private val logger: SsgLogger
) : ViewModel() {

    /**
     * Tracks the in-flight details request so that loadData never starts a second one while it is
     * active.
     */
    private var loadJob: Job? = null
    /**
     * Holds the latest round-ups update, so a newer toggle can cancel it before sending its own
     * request.
     */
    private var roundUpsJob: Job? = null
    private val uiEventQueue = UiEventQueue()

    private val _state = MutableStateFlow<UiState>(UiState.Loading(null))
    /**
     * Any emission from either the state or the event queue re-emits the current state with its
     * uiEvent replaced by the latest event; queued events that are not this class's Event become
     * null. Upstream stays collected for 5 seconds after the last subscriber leaves, and the first
     * value is Loading(null).
     */
    val state: StateFlow<UiState> = _state.combine(uiEventQueue.event) { uiState, uiEvent ->
        val event = uiEvent as? Event
        when (uiState) {
            is UiState.Loading -> uiState.copy(uiEvent = event)
            is UiState.Error -> uiState.copy(uiEvent = event)
            is UiState.Data -> uiState.copy(uiEvent = event)
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), _state.value)

    init {
        // The first load is not silent, and the state is already Loading.
        loadData(silent = false)
    }

    fun onEditClick() {
        // Editing is only offered for a CustomSavingGoal header that carries an edit deeplink; any
        // other header makes the tap do nothing.
        val header = asData(_state.value).header as? GoalDetailsDTO.Details.Header.CustomSavingGoal
        if (header?.editDeeplink != null) {
            emitUiEvent(Event.NavigateToDeeplink(header.editDeeplink))
        }
    }

    fun onShareClick(message: String?) {
        // A null message shares empty text. Analytics are sent only when analyticsArgs exist,
        // which loadData builds only for CustomSavingGoal headers.
        emitUiEvent(Event.ShareSavingGoal(text = message.orEmpty()))
        asData(_state.value).analyticsArgs?.let { SaveAnalytics.shareGoalClicked(analytics, it) }
    }

    fun onPrimaryCtaClick() {
        emitUiEvent(Event.NavigateToDeeplink(asData(_state.value).primaryCta.deeplink))
    }

    fun onSecondaryCtaClick() {
        emitUiEvent(Event.NavigateToDeeplink(asData(_state.value).secondaryCta.deeplink))
    }

    fun onRecentActivityCtaClick() {
        val recentActivitySection = asData(_state.value).recentActivitySection ?: return
        // Nothing happens when the section, its cta or the cta's deeplink is missing.
        recentActivitySection.cta?.deeplink?.let { emitUiEvent(Event.NavigateToDeeplink(it)) }
    }

    fun onRoundsUpToggled() {
        val uiState = asData(_state.value)
        val newIsChecked = !uiState.roundUps.isChecked

        // The dialog only gates turning round-ups on; turning off always goes straight through.
        // For example, with isChecked false and a dialog present, the dialog opens and isChecked
        // stays false; with isChecked true, false is submitted at once.
        if (newIsChecked && uiState.roundUps.dialog != null) {
            // A dialog needs to be shown before enabling it. In this case, we show the
            // dialog without updating the round-ups state.
            _state.update { old ->
                asData(old).copy(confirmationDialog = uiState.roundUps.dialog)
            }
        } else {
            // Toggle round-ups (on or off).
            _state.update { old ->
                asData(old).copy(
                    roundUps = uiState.roundUps.copy(isChecked = newIsChecked)
                )
            }
            submitRoundUpsEnabled(newIsChecked, uiState.roundUps.settingsId)
        }
    }

    fun onRoundsUpDialogConfirm() {
        val uiState = asData(_state.value)
        // The dialog path left isChecked unchanged, so flipping it here yields the value the user
        // asked for, for example false to true.
        val newIsChecked = !uiState.roundUps.isChecked

        // Enable round-ups (assuming it was disabled) after the user confirmed they wanted it.
        _state.update { old ->
            asData(old).copy(
                roundUps = uiState.roundUps.copy(isChecked = newIsChecked),
                confirmationDialog = null
            )
        }
        submitRoundUpsEnabled(newIsChecked, uiState.roundUps.settingsId)
    }

    private fun submitRoundUpsEnabled(enabled: Boolean, settingsId: String?) {
        // Cancel any ongoing round-ups update before sending a new one.
        roundUpsJob?.cancel()
        // Rollback restores isChecked to lastCommittedIsChecked and shows the generic error toast.
        // For example, with committed false and an optimistic true, a failure puts the switch back
        // to false.
        val onUpdateFailure = {
            _state.update { oldState ->
                asData(oldState).let { old ->
                    old.copy(
                        roundUps = old.roundUps.copy(
                            isChecked = old.roundUps.lastCommittedIsChecked
                        )
                    )
                }
            }
            emitUiEvent(Event.ShowToast(UiMessage(R.string.ssg_generic_error_message)))
        }
        roundUpsJob = viewModelScope.launch {
            repository.updateRoundUps(childId, goalId, enabled, settingsId).apply {
                // There are two failure kinds: the call returns but the response reports
                // non-success, which is logged with its message, or the call itself fails, which
                // is logged with the throwable. Both roll back.
                onSuccess { response ->
                    if (response.isSuccess()) {
                        // The update succeeded, so the new toggle state also becomes the
                        // committed state.
                        updateRoundUpsToggle(
                            newState = enabled,
                            updateCommitted = true
                        )
                    } else {
                        logger.e(TAG, "Failed to set roundUps enabled = $enabled for saving instrument $goalId. Reason: ${response.message}")
                        onUpdateFailure()
                    }
                }
                onFailure { error ->
                    logger.e(TAG, "Failed to set roundUps enabled = $enabled for saving instrument $goalId. Reason: $error")
                    onUpdateFailure()
                }
            }
        }
    }

    /**
     * lastCommittedIsChecked changes only when updateCommitted is true; otherwise it is kept, so a
     * later rollback still has the last confirmed value to return to.
     */
    private fun updateRoundUpsToggle(newState: Boolean, updateCommitted: Boolean) {
        _state.update { old ->
            asData(old).let { currentState ->
                currentState.copy(
                    roundUps = currentState.roundUps.copy(
                        isChecked = newState,
                        lastCommittedIsChecked = if (updateCommitted) {
                            newState
                        } else {
                            currentState.roundUps.lastCommittedIsChecked
                        }
                    )
                )
            }
        }
    }

    fun onRoundsUpDialogDismiss() {
        _state.update { old -> asData(old).copy(confirmationDialog = null) }
    }

    /**
     * With Data shown, the content is kept and refreshing becomes !silent. Otherwise a non-silent
     * call resets to Loading, while a silent one leaves Loading or Error as it is.
     */
    fun loadData(silent: Boolean = false) {
        when (val current = _state.value) {
            is UiState.Data -> _state.update { old -> current.copy(refreshing = !silent) }
            else -> {
                if (!silent) {
                    _state.update { old -> UiState.Loading(uiEvent = null) }
                }
            }
        }

        // A call made while a load is running only changes the flags above. The running load then
        // clears refreshing, either through the new Data on success or through errorStateOrToast
        // on failure.
        if (loadJob?.isActive == true) return

        loadJob = viewModelScope.launch {
            repository.getSaveGoalDetails(childId, goalId).apply {
                // Success replaces the whole Data state. This closes any open confirmation dialog
                // and takes round-ups fresh from the response, so an optimistic toggle still on
                // screen is overwritten.
                onSuccess { dto ->
                    _state.update { old ->
                        UiState.Data(
                            uiEvent = null,
                            refreshing = false,
                            header = dto.header,
                            primaryCta = dto.primaryCta,
                            secondaryCta = dto.secondaryCta,
                            roundUps = dto.roundUps,
                            inviteCta = dto.inviteCta,
                            recentActivitySection = dto.recentActivity,
                            confirmationDialog = null,
                            analyticsArgs = (dto.header as? GoalDetailsDTO.Details.Header.CustomSavingGoal)?.let { header ->
                                SaveAnalytics.Args(
                                    childId = childId,
                                    savingsGoalId = goalId,
                                    savingsGoalAmount = header.targetBalance.amount,
                                    savingsGoalName = header.title
                                )
                            }
                        )
                    }
                }
                onFailure { error -> errorStateOrToast(error) }
            }
        }
    }

    /**
     * Once data is shown, a failed reload keeps the content, stops refreshing and shows a toast;
     * otherwise the screen switches to Error.
     */
    private fun errorStateOrToast(error: Throwable) {
        logger.e(TAG, "Couldn't load saving goal $goalId details. Reason: $error")
        // The choice follows the state at the moment the failure arrives, not the state when the
        // load started.
        when (_state.value) {
            is UiState.Data -> {
                _state.update { old -> (old as? UiState.Data)?.copy(refreshing = false) ?: old }
                emitUiEvent(Event.ShowToast(UiMessage(R.string.ssg_generic_error_message)))
            }
            else -> _state.update { UiState.Error(uiEvent = null) }
        }
    }

    /**
     * Reads _state.value and casts it to Data, throwing ClassCastException while the screen is
     * Loading or Error.
     */
    private fun asData(uiState: UiState) = _state.value as UiState.Data

    /**
     * Removes the event with this id from the queue in a viewModelScope coroutine, so that it
     * stops appearing in state.
     */
    fun clearEvent(id: Long) {
        viewModelScope.launch { uiEventQueue.clearEvent(id) }
    }

    private fun emitUiEvent(event: Event) {
        viewModelScope.launch { uiEventQueue.emitEvent(event) }
    }

    /**
     * One-shot events delivered through the queue and attached to state as uiEvent.
     */
    sealed class Event : UiEvent() {
        data class ShowToast(val message: UiMessage) : Event()
        data class NavigateToDeeplink(val url: String) : Event()
        data class ShareSavingGoal(val text: String) : Event()
    }

    @AssistedFactory
    interface Factory : AssistedViewModelFactory {
        /**
         * The assisted identifiers let Dagger tell the two String parameters apart and must match
         * the constructor's.
         */
        fun create(
            @Assisted("childId") childId: String,
            @Assisted("goalId") goalId: String
        ): SaveGoalDetailsViewModel
    }

    sealed interface UiState {
        val uiEvent: Event?

        data class Loading(override val uiEvent: Event?) : UiState
        data class Error(override val uiEvent: Event?) : UiState

        /**
         * refreshing marks a reload over content already shown. confirmationDialog is non-null
         * only while the round-ups dialog is open, and analyticsArgs is null for headers that are
         * not CustomSavingGoal.
         */
        data class Data(
            override val uiEvent: Event?,
            val refreshing: Boolean,

            val header: GoalDetailsDTO.Details.Header,
            val primaryCta: GoalDetailsDTO.Details.Cta,
            val secondaryCta: GoalDetailsDTO.Details.Cta,
            val roundUps: GoalDetailsDTO.Details.RoundUps,
            val inviteCta: GoalDetailsDTO.Details.InviteCta?,
            val recentActivitySection: GoalDetailsDTO.Details.RecentActivitySection?,

            val confirmationDialog: GoalDetailsDTO.Details.RoundUps.ConfirmationDialog?,

            val analyticsArgs: SaveAnalytics.Args?
        ) : UiState
    }

    companion object {
        const val TAG = "SaveGoalDetailsViewModel"
    }
}
