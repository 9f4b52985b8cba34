/*
 * Serves as this screen's reduce function. It is an RxJava BiFunction that takes the previous
 * SetupEditUiModel and each incoming SetupEditState and returns the UI model to publish next.
 * Object states are matched by equality, while nested Success and Error variants are matched by
 * type.
 */
package me.greenlight.app.refresh.child.setupandedit

import io.reactivex.functions.BiFunction

class SetupEditReducer : BiFunction<SetupEditUiModel, SetupEditState, SetupEditUiModel> {
    override fun apply(previousModel: SetupEditUiModel, state: SetupEditState): SetupEditUiModel {
        // No state changes the model; the previous one is always kept.
        when (state) {
            SetupEditState.Navigated -> {
            }
            SetupEditState.Noop -> {
            }
            is SetupEditState.CheckIfUsernameAvailable.Success -> {
            }
            is SetupEditState.CheckIfUsernameAvailable.Error -> {
            }
            is SetupEditState.UsernameChanged -> {
            }
            is SetupEditState.OnContactSelected -> {
            }
            SetupEditState.OpenContacts -> {
            }
            is SetupEditState.ChildUpdated.Success -> {
            }
            is SetupEditState.ChildUpdated.Error -> {
            }
            else -> {}
        }

        return previousModel
    }

    companion object {
        private val TAG = SetupEditReducer::class.java.simpleName
    }
}
