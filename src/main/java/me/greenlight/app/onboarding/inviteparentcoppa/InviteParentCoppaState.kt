/*
 * Lists the four states this screen's use case can emit, which the reducer and the fragment's
 * navigate() match on.
 */
package me.greenlight.app.onboarding.inviteparentcoppa

import me.greenlight.arch.base.BaseState

sealed class InviteParentCoppaState : BaseState() {
  object SendRequestClicked : InviteParentCoppaState()
  object SetProgress : InviteParentCoppaState()
  object Navigated : InviteParentCoppaState()
  object Noop : InviteParentCoppaState()
}
