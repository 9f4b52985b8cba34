/*
 * User events sent to the pay view model: amount edits, send taps, confirmed sends with an
 * optional note, and the screen being shown.
 */
package me.greenlight.p2p.p2pfamily.pay

sealed class P2PFamilyPayAction {
    data class AmountInput(val amount: String): P2PFamilyPayAction()
    data class ClickSend(val amount: String): P2PFamilyPayAction()
    data class ClickConfirmSend(val amount: String, val note: String?): P2PFamilyPayAction()
    object ViewScreen: P2PFamilyPayAction()
}
