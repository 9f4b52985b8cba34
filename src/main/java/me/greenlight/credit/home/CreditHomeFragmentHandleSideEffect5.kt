/*
 * Fragment factory that creates a new CreditCashRewardsFragment each time it is invoked, passing
 * no arguments.
 */
package me.greenlight.credit.home

import androidx.fragment.app.Fragment
import me.greenlight.credit.home.cashrewards.CreditCashRewardsFragment

private object CreditHomeFragmentHandleSideEffect5 : () -> Fragment {
    override fun invoke(): Fragment {
        return CreditCashRewardsFragment()
    }
}
