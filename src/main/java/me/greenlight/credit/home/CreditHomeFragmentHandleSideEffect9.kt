/*
 * Fragment factory that constructs a new CreditAddAuthorizedUserOnBoardingFragment on every
 * invocation, so no instance is shared between calls.
 */
package me.greenlight.credit.home

import androidx.fragment.app.Fragment
import me.greenlight.credit.home.settings.addauthorizeduseronboarding.CreditAddAuthorizedUserOnBoardingFragment

private object CreditHomeFragmentHandleSideEffect9 : () -> Fragment {
    override fun invoke(): Fragment {
        return CreditAddAuthorizedUserOnBoardingFragment()
    }
}
