/*
 * Builds the finish-child-setup info fragment on each invoke, serving as a shared no-argument
 * fragment factory object.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.domain.dashboard.onboarding.child.info.FinishChildSetupInfoFragment

internal object FinishChildSetupInfoFragmentFactory
    : () -> Fragment {
    override fun invoke(): Fragment {
        return FinishChildSetupInfoFragment.newInstance()
    }
}
