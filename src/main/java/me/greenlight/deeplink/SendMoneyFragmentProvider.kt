/*
 * Creates a new send-money-to-children fragment each time it is invoked; it takes no arguments and
 * holds no state.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.domain.dashboard.onboarding.send.SendMoneyToChildrenFragment

internal object SendMoneyFragmentProvider : () -> Fragment {
    override fun invoke(): Fragment {
        return SendMoneyToChildrenFragment.newInstance()
    }
}
