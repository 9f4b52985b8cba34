/*
 * Turns clicks on the suggested chores screen into navigation side effects, starting from a fixed
 * list of suggestion string resources. State is never changed here; each action only emits an
 * OpenCreateChore event.
 */
package me.greenlight.earn.features.chores.ui.suggested

import javax.inject.Inject
import me.greenlight.earn.R
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider

class SuggestedChoresViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
) : MVIViewModel<SuggestedChoresAction, SuggestedChoresState, SuggestedChoresSideEffect>(
    initialState = SuggestedChoresState(
        suggestionsResIds = suggestionsResIds
    ),
    schedulersProvider = schedulersProvider
) {
    override fun handleUserAction(
        action: SuggestedChoresAction,
        currentState: SuggestedChoresState
    ) {
        // A plain create click sends OpenCreateChore with a null suggestion, while a suggestion
        // click forwards its string resource id.
        when (action) {
            SuggestedChoresAction.CreateNewChoreClicked ->
                emitSideEffect(SuggestedChoresSideEffect.OpenCreateChore())
            is SuggestedChoresAction.SuggestedChoreClicked ->
                emitSideEffect(SuggestedChoresSideEffect.OpenCreateChore(action.suggestion))
        }
    }

    companion object {
        /**
         * The companion is initialized with the class, before any instance exists, so the
         * constructor can pass this list as the initial state.
         */
        internal val suggestionsResIds = listOf(
            R.string.earn_chores_suggestion_bathroom,
            R.string.earn_chores_suggestion_bedroom,
            R.string.earn_chores_suggestion_laundry,
            R.string.earn_chores_suggestion_homework,
            R.string.earn_chores_suggestion_read,
            R.string.earn_chores_suggestion_table,
            R.string.earn_chores_suggestion_pet,
            R.string.earn_chores_suggestion_trash,
            R.string.earn_chores_suggestion_vacuum,
            R.string.earn_chores_suggestion_dishes
        )
    }
}
