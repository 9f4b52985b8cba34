/*
 * Sealed set of actions the replace-card screen dispatches into its model; two of them carry the
 * reported card state as a String, and the confirm action also carries whether the request is
 * expedited.
 */
package me.greenlight.app.refresh.parent.settings.cards.replace

import me.greenlight.arch.base.BaseAction

sealed class ReplaceCardAction : BaseAction() {
    object Navigated : ReplaceCardAction()
    object Noop : ReplaceCardAction()
    object ClickReportCardDamaged : ReplaceCardAction()
    data class ClickReportCardLostOrStolen(val reportedState: String) : ReplaceCardAction()
    object ClickReviewTransactions : ReplaceCardAction()
    object StartReviewTransactions : ReplaceCardAction()
    object ClickDisputeTransaction : ReplaceCardAction()
    object ClickNext : ReplaceCardAction()
    object ClickChangeAddress : ReplaceCardAction()
    data class ClickConfirm(val reportedState: String, val isExpedited: Boolean) : ReplaceCardAction()
}
