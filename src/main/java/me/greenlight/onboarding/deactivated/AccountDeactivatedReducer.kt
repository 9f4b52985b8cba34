package me.greenlight.onboarding.deactivated

import io.reactivex.functions.BiFunction

/**
 * Responsible for merging the previous [AccountDeactivatedUiModel] with whatever new
 * [AccountDeactivatedState] and creating an updated [AccountDeactivatedUiModel].
 */
class AccountDeactivatedReducer : BiFunction<AccountDeactivatedUiModel, AccountDeactivatedState,
    AccountDeactivatedUiModel> {

    override fun apply(
        previousModel: AccountDeactivatedUiModel,
        state: AccountDeactivatedState
    ): AccountDeactivatedUiModel {

        if (state !is AccountDeactivatedState.Noop) {
            val newState = state is AccountDeactivatedState.Navigated
        }

        // Every state, Noop or not, returns the previous model unchanged, so loading and
        // hasReactivatedAccount keep whatever values the model already held.
        return previousModel
    }

    companion object {
        private const val TAG = "AccountDeactivatedReducer"
    }
}
