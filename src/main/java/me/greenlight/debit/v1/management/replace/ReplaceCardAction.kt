/*
 * Actions for the replace-card flow built on BaseAction, covering taps, navigation and screen
 * starts; cases with no payload are singletons and those with data are data classes.
 */
package me.greenlight.debit.v1.management.replace

import java.util.Date

import me.greenlight.platform.arch.legacy.base.BaseAction

sealed class ReplaceCardAction : BaseAction() {
    object Start : ReplaceCardAction()

    object Noop : ReplaceCardAction()

    object Navigated : ReplaceCardAction()

    data class ClickReportCardLostOrStolen(val reportedState: String) : ReplaceCardAction()

    object ClickReportCardDamaged : ReplaceCardAction()

    object ClickReviewTransactions : ReplaceCardAction()

    object ClickNext : ReplaceCardAction()

    /**
     * Carries the reported card state and whether the replacement is expedited.
     */
    data class ClickConfirm(val reportedState: String, val isExpedited: Boolean) : ReplaceCardAction()

    object ClickChangeAddress : ReplaceCardAction()

    /**
     * Defaults to the creation time, so each instance built without an argument holds a new
     * timestamp.
     */
    data class StartConfirmAddress(
        val currentDate: Date = Date(),
    ) : ReplaceCardAction()

    object StartReviewTransactions : ReplaceCardAction()

    object ClickDisputeTransaction : ReplaceCardAction()
}
