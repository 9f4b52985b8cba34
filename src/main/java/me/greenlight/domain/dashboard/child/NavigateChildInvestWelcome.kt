/*
 * Supplies the child invest welcome screen, building a new fragment on every call.
 */
package me.greenlight.domain.dashboard.child

import androidx.fragment.app.Fragment
import me.greenlight.domain.invest.child_invest_welcome.ChildInvestWelcomeFragment

internal object NavigateChildInvestWelcome : () -> Fragment {
    override fun invoke(): Fragment = ChildInvestWelcomeFragment.newInstance()
}
