/*
 * Fragment factory that returns the result of CreditActivateCardFragment.newInstance on each call,
 * without arguments.
 */
package me.greenlight.credit.home

import androidx.fragment.app.Fragment
import me.greenlight.credit.activatecard.CreditActivateCardFragment

private object CreditHomeFragmentHandleSideEffect8 : () -> Fragment {
    override fun invoke(): Fragment {
            return CreditActivateCardFragment.newInstance()
    }
}
