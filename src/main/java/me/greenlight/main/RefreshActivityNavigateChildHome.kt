/*
 * Creates a new ChildHomeFragmentSDUi on each invocation, for use as a navigation target.
 */
package me.greenlight.main

import androidx.fragment.app.Fragment
import me.greenlight.domain.dashboard.child.ChildHomeFragmentSDUi

internal object RefreshActivityNavigateChildHome : () -> Fragment by {
    ChildHomeFragmentSDUi.newInstance()
}
