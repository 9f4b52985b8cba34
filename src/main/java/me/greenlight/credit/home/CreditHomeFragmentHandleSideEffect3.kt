/*
 * Builds the no-funding make-a-payment fragment from the paymentDueDate of a
 * NavigateToPaymentNoFunding side effect; the cast throws ClassCastException for any other
 * subtype.
 */
package me.greenlight.credit.home

import androidx.fragment.app.Fragment
import me.greenlight.credit.makeapaymentnofunding.CreditMakeAPaymentNoFundingFragment

private class CreditHomeFragmentHandleSideEffect3(
    private val sideEffect: CreditHomeSideEffect,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return CreditMakeAPaymentNoFundingFragment.newInstance(
            (sideEffect as CreditHomeSideEffect.NavigateToPaymentNoFunding).paymentDueDate
        )
    }
}
