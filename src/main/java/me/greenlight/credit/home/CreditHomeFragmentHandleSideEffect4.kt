/*
 * Fragment factory that creates a fresh CreditRedeemCashRewardsFragment on every call, with no
 * arguments.
 */
package me.greenlight.credit.home

import androidx.fragment.app.Fragment
import me.greenlight.credit.cashrewards.CreditRedeemCashRewardsFragment

private object CreditHomeFragmentHandleSideEffect4 : () -> Fragment {
    override fun invoke(): Fragment {
        return CreditRedeemCashRewardsFragment()
    }
}
