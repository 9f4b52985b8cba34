/*
 * Lists the actions for the COPPA invite-parent screen. Each is a singleton object that carries no
 * data.
 */
package me.greenlight.app.onboarding.inviteparentcoppa

import me.greenlight.arch.base.BaseAction

/**
 * The events that bring about change.
 */
sealed class InviteParentCoppaAction: BaseAction() {
    object ClickSendRequest: InviteParentCoppaAction()
    object SetProgress: InviteParentCoppaAction()
    object Navigated: InviteParentCoppaAction()
    object Noop: InviteParentCoppaAction()
}
