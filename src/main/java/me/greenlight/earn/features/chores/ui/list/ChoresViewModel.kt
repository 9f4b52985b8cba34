/*
 * Drives the chores list screen. Each user action arrives in handleUserAction, which either emits
 * a navigation side effect or starts one of two repository flows. getChores loads a child's
 * chores, turns them into date headers and chore rows, optionally reorders each date group, and
 * publishes the result through updateState. updateChore sends a checked or unchecked state to the
 * repository, then swaps the returned chore into the current list at the clicked index. On failure
 * it puts back the local item with its check cleared. Analytics events record screen views and
 * check toggles.
 */
package me.greenlight.earn.features.chores.ui.list

import androidx.annotation.VisibleForTesting
import me.greenlight.common.constants.SegmentEvent
import me.greenlight.common.constants.SegmentKeys
import me.greenlight.common.utils.GLLog
import me.greenlight.earn.R
import me.greenlight.earn.features.chores.data.ChoresDueDateFormatter
import me.greenlight.earn.features.chores.data.ChoresRepository
import me.greenlight.earn.features.chores.data.model.ChoreModel
import me.greenlight.earn.features.chores.ui.list.model.ChoreItem
import me.greenlight.earn.features.tasks.data.models.TaskFrequency
import me.greenlight.earn.features.tasks.data.models.TaskState
import me.greenlight.earn.featuretoggles.EarnFeatureToggles
import me.greenlight.earn.sharedPreferences.EarnSharedPreferences
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ChoresViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val choresRepository: ChoresRepository,
    private val settings: Settings,
    private val choresDueDateFormatter: ChoresDueDateFormatter,
    private val earnSharedPreferences: EarnSharedPreferences,
    private val featureToggleProvider: FeatureToggleProvider,
    private val analytics: Analytics,
) : MVIViewModel<ChoresAction, ChoresState, ChoresSideEffect>(
    initialState = ChoresState(isLoading = true),
    schedulersProvider = schedulersProvider,
) {

    companion object {
        /**
         * Sentinel item index; updateChore refuses to call the repository for it and only shows an
         * error.
         */
        const val CHORE_ITEM_BAD_INDEX = -1
    }

    override fun handleUserAction(action: ChoresAction, currentState: ChoresState) {
        when (action) {
            is ChoresAction.Started -> {
                // Only the first load sorts each date group and logs the viewed event; a retry
                // shows the repository order.
                getChores(action.childId, sortingAllowed = true, onChoresFetched = {
                    analytics.logEvent(SegmentEvent.CHORES_VIEWED.event)
                })
            }
            is ChoresAction.TryAgainClicked -> {
                // Retry holds the result for one second. Because delay is called with delayError
                // set to true, a failure is held for the same time.
                getChores(action.childId, delayTimeInSeconds = 1)
            }
            is ChoresAction.AddChoreClicked -> {
                emitSideEffect(ChoresSideEffect.OpenAddChore(
                    reuseChoreFlowEnabled = featureToggleProvider.provide(
                        EarnFeatureToggles.reuseChoreNewScreen).isEnabled
                    )
                )
            }
            is ChoresAction.HistoryClicked -> {
                emitSideEffect(ChoresSideEffect.OpenHistory)

            }
            is ChoresAction.ChoreChecked -> {
                // isCheckedLocally is nullable, so null counts as unchecked here and logs
                // CHORE_UNCHECKED.
                if (action.choreItem.isCheckedLocally == true) {
                    logChoreCompletionSegmentEvent(SegmentEvent.CHORE_COMPLETED, action.choreItem.chore.frequency)
                } else {
                    logChoreCompletionSegmentEvent(SegmentEvent.CHORE_UNCHECKED, action.choreItem.chore.frequency)
                }
                updateChore(action.itemIndex, action.choreItem)
            }
            is ChoresAction.ChoreClicked -> {
                with(action.choreItem) {
                    // Child users get a read-only details fly-up with a formatted status; any
                    // other role opens the edit screen.
                    if (settings.getUserRole() == Role.CHILD) {
                        emitSideEffect(
                            ChoresSideEffect.OpenChoreDetailsFlyUp(
                                name = chore.name,
                                description = chore.description,
                                status = choresDueDateFormatter.getChoresStatus(chore)
                            )
                        )
                    } else {
                        emitSideEffect(ChoresSideEffect.OpenEditChore(chore))
                    }
                }
            }
        }
    }

    /**
     * Maps the checkbox value to the state sent to the repository: checked gives COMPLETED,
     * unchecked gives SCHEDULED.
     */
    internal fun updateTaskState(isChecked: Boolean) =
        if (isChecked) TaskState.COMPLETED else TaskState.SCHEDULED

    @VisibleForTesting
    internal fun getChores(
        childId: Int,
        delayTimeInSeconds: Long = 0,
        isFromChoreChecked: Boolean = false,
        sortingAllowed: Boolean = false,
        onChoresFetched: (() -> Unit)? = null
    ) {
        choresRepository.getChores(childId)
            .doOnSubscribe {
                // When isFromChoreChecked is true, the loading flag is not raised, so the current
                // list stays visible during the reload.
                if (!isFromChoreChecked) {
                    updateState { copy(isLoading = true, isFetchChoresError = false) }
                }
            }
            .map { chores ->
                prepareChoresToShow(chores, sortingAllowed)
            }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .delay(delayTimeInSeconds, TimeUnit.SECONDS, schedulersProvider.computation(),true)
            .subscribe({ choreItems ->
                onChoresFetched?.invoke()
                // onChoresFetched runs before the state update, so the viewed event is logged
                // before the list renders.
                updateState { copy(isLoading = false, choresItems = choreItems, isFetchChoresError = false) }
                // The announcement is checked only after a successful load, and only if the list
                // has at least one item.
                displayChoresFeatureAnnouncement(choreItems.isNotEmpty())
            }, {
                GLLog.e("fetchChores", "${it.message}")
                // On failure the list is cleared as well as flagged, so the error view never shows
                // stale chores.
                updateState { copy(isLoading = false, choresItems = emptyList(), isFetchChoresError = true) }
            }).run {
                addToCompositeDisposable()
            }
    }

    internal fun prepareChoresToShow(
        chores: List<ChoreModel>,
        isSorted: Boolean
    ): List<ChoreItem> {
        val choreItems = mutableListOf<ChoreItem>()
        if (chores.isNotEmpty()) {
            // The first header comes from the unsorted list. That still matches the sorted list,
            // because sorting only reorders chores that share a due date.
            var currentDueDate = chores.first().dueDate
            var currentChoresHeader = ChoreItem.Header(currentDueDate, choresDueDateFormatter)
            choreItems.add(currentChoresHeader)

            var choresWithHeaderChecked = if (isSorted) {
                sortChoresByStatus(chores)
            } else chores

            choresWithHeaderChecked.forEach { chore ->
                if (chore.dueDate != currentChoresHeader.date) {
                    currentChoresHeader = ChoreItem.Header(chore.dueDate, choresDueDateFormatter)
                    choreItems.add(currentChoresHeader)
                }
                choreItems.add(
                    ChoreItem.Regular(
                        chore = chore,
                        choresDueDateFormatter = choresDueDateFormatter
                    )
                )
            }
        }

        return choreItems
    }

    /**
     * Splits the list into runs of consecutive chores with equal due dates and sorts each run,
     * keeping the runs in their original order. first() throws on an empty list, which is why the
     * only caller checks for emptiness first.
     */
    internal fun sortChoresByStatus(chores: List<ChoreModel>): List<ChoreModel> {
        val choresSorted = mutableListOf<ChoreModel>()
        val choresForSorting = mutableListOf<ChoreModel>()
        var currentDueDate = chores.first().dueDate
        chores.forEach { chore ->
            if (chore.dueDate == currentDueDate) {
                choresForSorting.add(chore)
            } else {
                choresSorted.addAll(getChoresSortedByCompleted(choresForSorting))
                choresForSorting.clear()
                choresForSorting.add(chore)
                currentDueDate = chore.dueDate
            }
        }
        // Flushes the last run, which the loop never reaches through the else branch.
        choresSorted.addAll(getChoresSortedByCompleted(choresForSorting))
        return choresSorted
    }

    private fun getChoresSortedByCompleted(choresForSorting: MutableList<ChoreModel>) =
        choresForSorting
            .sortedWith(compareBy({ it.state == TaskState.COMPLETED }, { !it.isCompletable }))

    private fun updateChore(
        itemIndex: Int,
        choreItem: ChoreItem.Regular
    ) {
        val isChecked = choreItem.isCheckedLocally == true
        if (itemIndex != CHORE_ITEM_BAD_INDEX) {
            // The repository call gets the new state from the local check. The chore it returns
            // then replaces the local item.
            choresRepository.updateChoreState(choreItem.chore.id, updateTaskState(isChecked))
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe({ chore ->
                    updateState {
                        val updatedChoresItems = choresItems.toMutableList()
                        // itemIndex points into the list as it was at click time. The row is
                        // rebuilt from the server's chore, so its local check value is not carried
                        // over.
                        updatedChoresItems[itemIndex] = ChoreItem.Regular(chore, choresDueDateFormatter = choresDueDateFormatter)
                        copy(choresItems = updatedChoresItems)
                    }
                }, {
                    Timber.e("completeChoreUseCase: ${it.message}")
                    logChoreCompletionSegmentEvent(SegmentEvent.CHORE_COMPLETE_FAILED, choreItem.chore.frequency)
                    updateState {
                        val updatedChoresItems = choresItems.toMutableList()
                        // Puts back the clicked item with isCheckedLocally reset to null, which
                        // the checks in this file treat as unchecked.
                        updatedChoresItems[itemIndex] = choreItem.copy(isCheckedLocally = null)
                        copy(choresItems = updatedChoresItems)
                    }
                    emitError(ChoresError(messageResId = R.string.generic_error))
                }).run {
                    addToCompositeDisposable()
                }
        } else {
            // A bad index makes no request and shows the earn-specific error instead of the
            // generic one.
            emitError(ChoresError(messageResId = R.string.earn_generic_error))
        }
    }

    private fun displayChoresFeatureAnnouncement(hasChores: Boolean) {
        // Children never see the announcement. For other roles the preferences decide, given
        // whether any chores exist.
        if (settings.getUserRole() != Role.CHILD) {
            if (earnSharedPreferences.isChoresFeatureAnnouncementEnabled(hasChores)) {
                emitSideEffect(ChoresSideEffect.OpenChoresAnnouncementFlyUp)
            }
        }
    }

    private fun logChoreCompletionSegmentEvent(event: SegmentEvent, frequency: TaskFrequency) {
        analytics.logEvent(
            event.event,
            mapOf(SegmentKeys.FREQUENCY.value to frequency.value.lowercase(),
                SegmentKeys.ROLE.value to settings.getUserRole().toString())
        )
    }
}
