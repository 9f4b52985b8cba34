/*
 * Closed set of actions for the invite-child screen, from loading a card's asset by id to clicks,
 * navigation and no-op.
 */
package me.greenlight.settings.child.invite

import me.greenlight.platform.arch.legacy.base.BaseAction

sealed class InviteChildAction : BaseAction() {

    data class LoadAsset(val cardId: Int) : InviteChildAction()

    object ClickInviteChild : InviteChildAction()

    object ClickDoLater : InviteChildAction()

    object Navigated : InviteChildAction()

    object Noop : InviteChildAction()
}
