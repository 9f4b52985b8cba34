/*
 * Builds a fresh child home fragment each time this stateless provider is invoked.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.domain.dashboard.child.ChildHomeFragmentSDUi

internal object HomeChildFragmentProvider : () -> Fragment {
    override fun invoke(): Fragment {
        return ChildHomeFragmentSDUi.newInstance()
    }
}
