/*
 * Builds the invest interstitial animation fragment from the current state when invoked.
 */
package me.greenlight.movemoney.v1.ui

import androidx.fragment.app.Fragment
import me.greenlight.movemoney.v1.MoveMoneyState
import me.greenlight.movemoney.v1.interstitial.InterstitialAnimationFragment

class InterstitialFragmentFactory(private val state: MoveMoneyState) : Function0<Fragment> {
    /**
     * The cast throws ClassCastException unless the state is ShowInvestInterstitialAnimation;
     * after it succeeds, the smart cast lets the later arguments read that subtype's fields.
     */
    override fun invoke(): Fragment = InterstitialAnimationFragment.newInstance((state as MoveMoneyState.ShowInvestInterstitialAnimation).moveFundsBody,
            state.fundingRequestId,
            state.destinationTitle,
            state.moveMoneyMode)
}
