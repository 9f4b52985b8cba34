/*
 * Creates a new ParentHomeFragment on each invocation, for use as a navigation target.
 */
package me.greenlight.main

import androidx.fragment.app.Fragment
import me.greenlight.domain.dashboard.parent.ParentHomeFragment

internal object RefreshActivityNavigateParentHome : () -> Fragment by {
    ParentHomeFragment.newInstance()
}
