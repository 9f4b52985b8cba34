/*
 * Actions the suggested chores screen dispatches: a picked suggestion's string resource id, or a
 * blank new chore.
 */
package me.greenlight.earn.features.chores.ui.suggested

import androidx.annotation.StringRes

sealed class SuggestedChoresAction {
    data class SuggestedChoreClicked(@StringRes val suggestion: Int) : SuggestedChoresAction()
    object CreateNewChoreClicked : SuggestedChoresAction()
}
