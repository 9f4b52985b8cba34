/*
 * Folds each ParentEmailState into the screen's ui model. As written, every state returns the
 * previous model unchanged, so loading keeps its prior value.
 */
package me.greenlight.app.onboarding.parentemail

import io.reactivex.functions.BiFunction

class ParentEmailReducer : BiFunction<ParentEmailUiModel, ParentEmailState, ParentEmailUiModel> {

    override fun apply(previousModel: ParentEmailUiModel, state: ParentEmailState): ParentEmailUiModel {

        // This when has no else branch, so a new ParentEmailState subtype will not compile until a
        // branch is added here.
        return when (state) {
            ParentEmailState.Noop -> previousModel
            is ParentEmailState.EmailValidated -> previousModel
            is ParentEmailState.Error -> previousModel
            ParentEmailState.SetProgress -> previousModel
            ParentEmailState.EmailSuggestionClicked -> previousModel
            ParentEmailState.CreateAccountOpened -> previousModel
            ParentEmailState.NextClicked -> previousModel
            ParentEmailState.Navigated -> previousModel
        }
    }

    companion object {
        private val TAG = ParentEmailReducer::class.java.simpleName
    }
}
