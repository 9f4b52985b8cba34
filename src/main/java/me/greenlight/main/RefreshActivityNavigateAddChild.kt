/*
 * Creates a new AddChildFragment on each invocation, for use as a navigation target.
 */
package me.greenlight.main

import androidx.fragment.app.Fragment
import me.greenlight.settings.parent.addchild.AddChildFragment

internal object RefreshActivityNavigateAddChild : () -> Fragment by {
    AddChildFragment.newInstance()
}
