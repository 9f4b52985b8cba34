/*
 * Builds a fresh parent home fragment whenever invoked; the object holds no state.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.domain.dashboard.parent.ParentHomeFragment

private object HomeParentFragmentProvider : () -> Fragment {
    override fun invoke(): Fragment {
        return ParentHomeFragment.newInstance()
    }
}
