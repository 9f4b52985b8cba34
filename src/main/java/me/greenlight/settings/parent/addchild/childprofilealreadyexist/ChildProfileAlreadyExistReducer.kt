/*
 * Folds each new state into the screen's UI model. Every branch of the exhaustive when returns
 * previousModel untouched, so the loading flag keeps whatever value it already had. A new state
 * subclass will not compile until a branch is added here.
 */
package me.greenlight.settings.parent.addchild.childprofilealreadyexist

import io.reactivex.functions.BiFunction

class ChildProfileAlreadyExistReducer : BiFunction<ChildProfileAlreadyExistUiModel, ChildProfileAlreadyExistState, ChildProfileAlreadyExistUiModel> {
    companion object {
        private const val TAG: String = "ChildProfileAlreadyExistReducer"
    }

    override fun apply(previousModel: ChildProfileAlreadyExistUiModel, state: ChildProfileAlreadyExistState): ChildProfileAlreadyExistUiModel {
        return when(state) {
            is ChildProfileAlreadyExistState.Navigated -> {
                previousModel
            }
            is ChildProfileAlreadyExistState.GoToExistingProfileClicked,
            is ChildProfileAlreadyExistState.Error,
            is ChildProfileAlreadyExistState.Noop -> previousModel
            ChildProfileAlreadyExistState.ContactSupportClicked -> previousModel
        }
    }

}
