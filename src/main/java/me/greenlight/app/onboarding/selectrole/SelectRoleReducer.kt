/*
 * Folds each SelectRoleState into the screen's UI model. At present every state returns the
 * previous model unchanged.
 */
package me.greenlight.app.onboarding.selectrole

import io.reactivex.functions.BiFunction

class SelectRoleReducer : BiFunction<SelectRoleUiModel, SelectRoleState, SelectRoleUiModel> {

    override fun apply(previousModel: SelectRoleUiModel, state: SelectRoleState): SelectRoleUiModel {
        // The when has no else branch and covers every subclass of the sealed state, so adding a
        // new state fails to compile until a branch is added here.
        return when (state) {
            SelectRoleState.Noop -> previousModel
            SelectRoleState.Navigated -> previousModel
            SelectRoleState.ConfirmAge -> previousModel
            SelectRoleState.NeutralAgeLogout -> previousModel
            SelectRoleState.BackButtonPressed -> previousModel
            is SelectRoleState.OnAccessRequest -> previousModel
            is SelectRoleState.Error -> previousModel
        }
    }

    companion object {
        private val TAG: String = SelectRoleReducer::class.java.simpleName
    }

}
