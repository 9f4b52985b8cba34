/*
 * The one-shot effect the view model emits when the amount is tapped.
 */
package me.greenlight.p2p.paylink.ui.p2ppayorrequest

sealed class P2PPayOrRequestSideEffect {
    object ShowAmountKeypad: P2PPayOrRequestSideEffect()
}
