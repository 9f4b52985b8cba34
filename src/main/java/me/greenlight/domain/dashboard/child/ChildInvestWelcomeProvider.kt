/*
 * Returns the child invest welcome fragment from its newInstance factory; the object holds no
 * state.
 */
package me.greenlight.domain.dashboard.child

import androidx.fragment.app.Fragment
import me.greenlight.domain.invest.child_invest_welcome.ChildInvestWelcomeFragment

internal object ChildInvestWelcomeProvider : () -> Fragment {
    override fun invoke(): Fragment = ChildInvestWelcomeFragment.newInstance()
}
