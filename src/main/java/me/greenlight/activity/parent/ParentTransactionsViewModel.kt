/*
 * Builds the parent transactions screen state by combining the repository's loading state with a
 * queue of one-off UI events into a single StateFlow. A funding history response is turned into
 * list items: a title, then either a placeholder or pending and posted sections. The UI calls
 * loadFundingHistory to fetch, which updates the repository state that feeds the flow. It calls
 * clearEvent once it has shown an event. A failed refresh adds an error message only while data is
 * already on screen.
 */
package me.greenlight.activity.parent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import me.greenlight.activity.ActivityFeatureToggles
import me.greenlight.activity.R
import me.greenlight.activity.TransactionListItem
import me.greenlight.activity.data.FundingHistoryResponse
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.utils.GLLog
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.ui.event.ShowMessage
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.event.UiEventQueue

class ParentTransactionsViewModel @Inject constructor(
    private val repository: ParentTransactionsRepository,
    private val featureToggleProvider: FeatureToggleProvider,
) : ViewModel() {

    /**
     * Its current event is merged into every emitted state, so each screen state carries the event
     * still waiting to be shown.
     */
    private val uiEventQueue = UiEventQueue()

    /**
     * combine re-runs the mapping whenever either source emits. WhileSubscribed(5000) keeps the
     * upstream active for five seconds after the last collector leaves, so a quick resubscribe,
     * such as a configuration change, does not restart it.
     */
    val state: StateFlow<State> =
        combine(
            repository.state,
            uiEventQueue.event,
        ) { state, event ->
            try {
                // Initialized and Error are compared by equality, while Loading and Data are
                // matched by type because they carry payloads.
                when {
                    state == ParentTransactionsRepository.State.Initialized -> State.Initialized(uiEvent = event)
                    state == ParentTransactionsRepository.State.Error -> State.Error(uiEvent = event)
                    state is ParentTransactionsRepository.State.Loading -> {
                        // A reload that still holds an earlier response keeps showing Data, so the
                        // list is not blanked during a refresh. Only a first load with no response
                        // maps to Loading.
                        state.current?.let { fundingHistory ->
                            State.Data(
                                userDetails = fundingHistory.userDetails,
                                items = fundingHistory.toUiListItems().toImmutableList(),
                                uiEvent = event,
                            )
                        } ?: State.Loading(uiEvent = event)
                    }
                    state is ParentTransactionsRepository.State.Data -> State.Data(
                        userDetails = state.response.userDetails,
                        items = state.response.toUiListItems().toImmutableList(),
                        uiEvent = event,
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
            } catch (error: Exception) {
                // Any exception thrown while mapping, including the unmatched-state branch above,
                // is logged and shown as Error with the current event kept.
                GLLog.w(tag = TAG, "Error mapping parent transactions state. Reason: ${error.message}")
                State.Error(uiEvent = event)
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = State.Initialized(uiEvent = null),
        )

    private suspend fun emitUiEvent(event: UiEvent) {
        uiEventQueue.emitEvent(event)
    }

    /**
     * The launch is needed because clearing the queue is a suspend call. The id identifies the
     * event the UI has already consumed.
     */
    fun clearEvent(id: Long) {
        viewModelScope.launch {
            uiEventQueue.clearEvent(id)
        }
    }

    /**
     * On success nothing is returned here; the result reaches the screen only through
     * repository.state. A failure is logged instead of being rethrown.
     */
    fun loadFundingHistory() {
        viewModelScope.launch {
            try {
                repository.loadFundingHistory()
            } catch (error: Exception) {
                GLLog.w(tag = TAG, "Error loading parent transactions info. Reason: ${error.message}")
                // state.value is the last value cached by stateIn. When the list is already
                // visible, the failure shows as a message rather than replacing the content. In
                // other states no event is emitted.
                if (state.value is State.Data) {
                    emitUiEvent(
                        event = ShowMessage.Error(
                            resId = R.string.parent_transactions_screen_refresh_error_message,
                        ),
                    )
                }
            }
        }
    }

    /**
     * For example, two pending and zero posted transactions give five items: ScreenTitle,
     * SectionSpacer, the pending SectionTitle and two Transaction items. Empty sections are
     * skipped entirely, with no spacer or title.
     */
    private fun FundingHistoryResponse.toUiListItems(): List<TransactionListItem> =
        mutableListOf<TransactionListItem>().apply {
            add(
                TransactionListItem.ScreenTitle(
                    titleResId = R.string.parent_transactions_title,
                ),
            )

            if (hasNoTransactions()) {
                add(TransactionListItem.NoTransactionsPlaceholder)
            } else {
                if (data.pending.isNotEmpty()) {
                    add(TransactionListItem.SectionSpacer)
                    add(
                        TransactionListItem.SectionTitle(
                            titleResId = R.string.section_title_pending_transactions,
                        ),
                    )

                    // showNotes() is called for each transaction, so the feature toggle is read
                    // once per item.
                    data.pending.forEach { transaction ->
                        add(
                            TransactionListItem.Transaction(
                                info = transaction,
                                showNotes = showNotes(),
                            ),
                        )
                    }
                }

                if (data.posted.isNotEmpty()) {
                    add(TransactionListItem.SectionSpacer)
                    add(
                        TransactionListItem.SectionTitle(
                            titleResId = R.string.section_title_posted_transactions,
                        ),
                    )

                    data.posted.forEach { transaction ->
                        add(
                            TransactionListItem.Transaction(
                                info = transaction,
                                showNotes = showNotes(),
                            ),
                        )
                    }
                }
            }
        }

    /**
     * The placeholder is used only when both lists are empty.
     */
    private fun FundingHistoryResponse.hasNoTransactions(): Boolean =
        data.pending.isEmpty() && data.posted.isEmpty()

    private fun showNotes(): Boolean =
        featureToggleProvider.isFeatureToggleEnabled(ActivityFeatureToggles.enableTransactionNotes)

    /**
     * Every variant exposes uiEvent, so a pending message can be shown whatever the screen is
     * displaying.
     */
    sealed interface State {
        val uiEvent: UiEvent?

        data class Initialized(
            override val uiEvent: UiEvent?,
        ) : State

        data class Loading(
            override val uiEvent: UiEvent?,
        ) : State

        data class Data(
            val userDetails: FundingHistoryResponse.UserDetails,
            val items: ImmutableList<TransactionListItem>,
            override val uiEvent: UiEvent?,
        ) : State

        data class Error(
            override val uiEvent: UiEvent?,
        ) : State
    }

    companion object {
        private const val TAG = "ParentTransactionsViewModel"
    }
}
