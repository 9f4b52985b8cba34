/*
 * Folds each emitted screen state into the next UI model. Only UpdateInfo changes anything, by
 * replacing the stored contact; every other state returns the previous model as is.
 */
package me.greenlight.app.onboarding.inviteparent

import io.reactivex.functions.BiFunction

/*
 * InviteParentReducer
 *
 * Reducer for Invite Parent screen
 */
class InviteParentReducer : BiFunction<InviteParentUiModel, InviteParentState, InviteParentUiModel> {

    override fun apply(previousModel: InviteParentUiModel, state: InviteParentState): InviteParentUiModel {
        return when (state) {
            is InviteParentState.UpdateInfo -> previousModel.copy(
                contact = state.contact
            )
            // Because the state class is sealed, this when must cover every subtype. The loading
            // flag is never changed here, not even for SetProgress.
            InviteParentState.UpdateUser,
            InviteParentState.OpenContacts,
            InviteParentState.Navigated,
            InviteParentState.Noop,
            is InviteParentState.SendRequestClicked,
            InviteParentState.SetProgress           -> previousModel
        }
    }

    companion object {
        private val TAG = InviteParentReducer::class.java.simpleName
    }
}
