/*
 * User inputs: tapping the amount, and sending raw amount text for parsing.
 */
package me.greenlight.p2p.paylink.ui.p2ppayorrequest

sealed class P2PPayOrRequestUserAction {
    object ClickAmount: P2PPayOrRequestUserAction()
    data class UpdateAmount(val amount: String): P2PPayOrRequestUserAction()
}
