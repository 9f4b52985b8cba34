/*
 * Builds the account-picker screen state from navigation arguments and reports a tapped account as
 * a one-shot UI event. The title and sections are read once from the SavedStateHandle arguments.
 * The exposed state merges them with the event queue's current event. A click launches a coroutine
 * that enqueues an AccountSelected event, and clearEvent asks the queue to drop an event by its
 * id.
 */
package me.greenlight.movemoney.v3.transfer.selectaccount

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import me.greenlight.dagger.compose.AssistedViewModelFactory
import me.greenlight.movemoney.navArgs
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.event.UiEventQueue

class SelectTransferAccountViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val screenArgs: SelectTransferAccountScreenNavArgs =
        savedStateHandle.navArgs<SelectTransferAccountScreenNavArgs>()

    private val uiEventQueue: UiEventQueue = UiEventQueue()

    /**
     * Holds only the title and sections, so uiEvent stays null here. Events are merged in by state
     * below, which also starts from this flow's value.
     */
    private val _state: MutableStateFlow<State> = MutableStateFlow(
        State(
            title = screenArgs.args.title,
            sections = screenArgs.args.sections.toImmutableList(),
            uiEvent = null
        )
    )

    // Only events of this screen are exposed; any other queued event is dropped.
    val state: StateFlow<State> = _state.combine(uiEventQueue.event) { state, event ->
        state.copy(uiEvent = event as? SelectAccountUiEvent)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        _state.value
    )

    fun onAccountClicked(account: SelectableAccount) {
        viewModelScope.launch {
            // The role comes from the screen arguments, not from the account, so every account
            // picked on this screen gets the same role.
            emitUiEvent(SelectAccountUiEvent.AccountSelected(account.id, screenArgs.args.role))
        }
    }

    fun clearEvent(id: Long) {
        viewModelScope.launch {
            uiEventQueue.clearEvent(id)
        }
    }

    private suspend fun emitUiEvent(event: SelectAccountUiEvent) {
        uiEventQueue.emitEvent(event)
    }

    @AssistedFactory
    interface Factory : AssistedViewModelFactory {
        fun create(@Assisted savedStateHandle: SavedStateHandle): SelectTransferAccountViewModel
    }

    /**
     * This is the only event type that state lets through to the UI.
     */
    internal sealed class SelectAccountUiEvent : UiEvent() {
        data class AccountSelected(
            val accountId: String,
            val accountRole: AccountRole
        ) : SelectAccountUiEvent()
    }

    data class State(
        val title: String,
        val sections: ImmutableList<AccountsSection>,
        val uiEvent: UiEvent?
    )

}
