/*
 * Folds each InviteParentCoppaState into the ui model; every state returns the previous model
 * unchanged.
 */
package me.greenlight.app.onboarding.inviteparentcoppa

import io.reactivex.functions.BiFunction

class InviteParentCoppaReducer : BiFunction<InviteParentCoppaUiModel, InviteParentCoppaState, InviteParentCoppaUiModel> {

  companion object {
    private val TAG = InviteParentCoppaReducer::class.java.simpleName
  }

  override fun apply(previousModel: InviteParentCoppaUiModel, state: InviteParentCoppaState): InviteParentCoppaUiModel {
    // The when has no else branch, so it must stay exhaustive over the sealed class, and adding a
    // state without a branch here fails to compile.
    return when (state) {
      InviteParentCoppaState.SendRequestClicked,
      InviteParentCoppaState.SetProgress,
      InviteParentCoppaState.Navigated,
      InviteParentCoppaState.Noop -> previousModel
    }
  }
}
