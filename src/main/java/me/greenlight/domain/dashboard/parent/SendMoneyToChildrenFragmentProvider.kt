/*
 * Returns a new send-money-to-children fragment each time this function object is called.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.domain.dashboard.onboarding.send.SendMoneyToChildrenFragment

internal object SendMoneyToChildrenFragmentProvider : () -> Fragment {
    override fun invoke() = SendMoneyToChildrenFragment.newInstance()
}
