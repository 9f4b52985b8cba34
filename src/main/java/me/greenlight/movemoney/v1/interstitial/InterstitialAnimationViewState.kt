/*
 * Immutable screen state holding one message; INITIAL_STATE is a single shared instance kept in
 * the companion.
 */
package me.greenlight.movemoney.v1.interstitial

data class InterstitialAnimationViewState(val message: String) {
    companion object {
        val INITIAL_STATE: InterstitialAnimationViewState = InterstitialAnimationViewState("")
    }
}
