/*
 * Builds a new credit router fragment on every call, so no instance is shared between navigations.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.credit.router.CreditRouterFragment

internal object CreditRouterScreen : () -> Fragment {
    override fun invoke(): Fragment = CreditRouterFragment()
}
