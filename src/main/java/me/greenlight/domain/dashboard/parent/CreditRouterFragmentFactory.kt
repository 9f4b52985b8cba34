/*
 * Supplies the credit router screen as a no-argument fragment factory that builds a new
 * CreditRouterFragment on each call.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.credit.router.CreditRouterFragment

object CreditRouterFragmentFactory : () -> Fragment {
    override fun invoke(): Fragment {
        return CreditRouterFragment()
    }
}
