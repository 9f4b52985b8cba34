/*
 * Drives an account-picker screen from navigation arguments: the section list, title and tag all
 * come from the saved state, and the sections are rebuilt from those arguments whenever the state
 * changes. The public state merges the local mutable state with the UI event queue, so button and
 * account clicks either flip the balance-expansion flag or queue a one-shot event. The screen is
 * expected to call clearEvent with an event's id once it has handled it.
 */
package me.greenlight.movemoney.v2.selectaccount

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import me.greenlight.dagger.compose.AssistedViewModelFactory
import me.greenlight.movemoney.navArgs
import me.greenlight.movemoney.v2.data.Section
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.event.UiEventQueue

class SelectAccountViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,

) : ViewModel() {

    /**
     * Read once at construction; every section list is derived from this unchanged source, never
     * from an earlier filtered result.
     */
    private val screenArgs: SelectAccountScreenNavArgs = savedStateHandle.navArgs()
    private val uiEventQueue: UiEventQueue = UiEventQueue()

    private val _state: MutableStateFlow<State> = MutableStateFlow(
        State(
            pageTitle = screenArgs.args.screenTitle,
            sections = calculateSections(false),
            showAllBalances = false,
            uiEvent = null,
        )
    )

    /**
     * Each emission recomputes sections from showAllBalances, so that flag alone decides
     * filtering. Queue events that are not a TransferAccountUiEvent become null here. Eager
     * sharing starts at creation, seeded with the collapsed state.
     */
    val state: StateFlow<State> = combine(
        flow = _state,
        flow2 = uiEventQueue.event,
        transform = { currentState, uiEvent ->
            currentState.copy(
                sections = calculateSections(currentState.showAllBalances),
                uiEvent = uiEvent as? TransferAccountUiEvent,
            )
        }
    )
        .stateIn(viewModelScope,  SharingStarted.Eagerly, _state.value)

    fun onButtonClick(cta: Section.ButtonCta) {
        when(cta) {
         Section.ButtonCta.ExpandFamilyBalances -> {
             // Expansion only goes one way: no code path sets the flag back to false.
             _state.update { it.copy(showAllBalances = true) }
         }
         Section.ButtonCta.AddFundingSource -> {
             viewModelScope.launch {
                 emitUiEvent(TransferAccountUiEvent.NavigateToAddFundingSource)
             }
         }
            else -> Unit
        }
    }

    /**
     * True only when the footer is a Button whose cta is ExpandFamilyBalances; sections with other
     * footers or none are never filtered or changed.
     */
    private fun hasExpandFamilyBalancesButton(section: SourceSection.AccountSection): Boolean =
        section.footer is SourceSection.SectionItem.Button &&
                section.footer.cta == Section.ButtonCta.ExpandFamilyBalances


    // Collapsed: expandable sections list only spend-anywhere accounts.
    // Expanded: expandable sections keep all accounts and lose the expand footer.
    private fun calculateSections(showAllBalances: Boolean): ImmutableList<SourceSection.AccountSection> {

        val list =
            if (!showAllBalances) {
                screenArgs.args.sourceSectionList.map { section ->
                    if (hasExpandFamilyBalancesButton(section)) {
                        // For example, a section holding one SPEND_ANYWHERE account and two
                        // accounts of other types shows just the first while collapsed.
                        section.copy(accounts = section.accounts.filter { account -> account.type == "SPEND_ANYWHERE" })
                    } else {
                        section
                    }
                }
            } else {
                screenArgs.args.sourceSectionList.map { section ->
                    if (hasExpandFamilyBalancesButton(section)) {
                        // Once expanded, dropping the footer hides the expand button, and the
                        // accounts stay unfiltered.
                        section.copy(footer = null)
                    } else section
                }
            }

        return list.toImmutableList()
    }

    fun onAccountClicked(account: SourceSection.Account) {
        viewModelScope.launch {
            // The tag from the nav args travels with the chosen account, so whoever receives the
            // event can tell which request it answers.
            emitUiEvent(TransferAccountUiEvent.AccountItemClicked(account, screenArgs.args.tag))
        }
    }

    fun clearEvent(id: Long) {
        viewModelScope.launch {
            // Takes the id of the handled event; without this call the same event would stay on
            // the queue.
            uiEventQueue.clearEvent(id)
        }
    }

    private suspend fun emitUiEvent(event: TransferAccountUiEvent) =
        uiEventQueue.emitEvent(event)

    data class State(
        val pageTitle: String,
        val sections: ImmutableList<SourceSection.AccountSection>,
        val showAllBalances: Boolean,
        val uiEvent: TransferAccountUiEvent?,
    )

    sealed class TransferAccountUiEvent: UiEvent() {
        class AccountItemClicked(
            val account: SourceSection.Account,
            val tag: String?,
        ) : TransferAccountUiEvent()

        object NavigateToAddFundingSource : TransferAccountUiEvent()
    }

    @AssistedFactory
    interface Factory : AssistedViewModelFactory {
        fun create(@Assisted savedStateHandle: SavedStateHandle): SelectAccountViewModel
    }
}
