/*
 * Reducer for the add-child model, called with the previous AddChildUiModel and each new
 * AddChildState to give the next ui model.
 */
package me.greenlight.app.onboarding.addchild

import io.reactivex.functions.BiFunction

class AddChildReducer : BiFunction<AddChildUiModel, AddChildState, AddChildUiModel> {
    companion object {
        private val TAG = AddChildReducer::class.java.simpleName
    }

    override fun apply(previousModel: AddChildUiModel, state: AddChildState): AddChildUiModel {

        // None of the states changes the UI model; every state keeps the previous one.
        return when (state) {
            is AddChildState.OnContactSelected,
            AddChildState.UpdateUser,
            is AddChildState.InputErrors,
            is AddChildState.TermsToggled,
            is AddChildState.ChildrenAdded,
            is AddChildState.ClickAddChild,
            is AddChildState.AppUserToggled,
            is AddChildState.OpenContacts,
            is AddChildState.UpdateInfo,
            is AddChildState.Error,
            AddChildState.SetProgress,
            AddChildState.Noop,
            AddChildState.Navigated -> previousModel
        }
    }
}
