/*
 * Holds the screen's ui state: a single loading flag that defaults to false, which is also what
 * default() returns.
 */
package me.greenlight.app.onboarding.inviteparentcoppa

data class InviteParentCoppaUiModel(
  val loading: Boolean = false
) {

  companion object {
    fun default(): InviteParentCoppaUiModel = InviteParentCoppaUiModel()
  }
}
