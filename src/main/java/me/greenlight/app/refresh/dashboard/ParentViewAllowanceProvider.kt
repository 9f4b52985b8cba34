/*
 * Returns a ParentViewAllowanceFragment built with newInstance(false), exposed to callers as a
 * ViewAllowanceFragment.
 */
package me.greenlight.app.refresh.dashboard

import me.greenlight.app.refresh.allowance.ParentViewAllowanceFragment
import me.greenlight.app.refresh.allowance.ViewAllowanceFragment

internal object ParentViewAllowanceProvider : () -> ViewAllowanceFragment {
    override fun invoke(): ViewAllowanceFragment {
        return ParentViewAllowanceFragment.newInstance(false)
    }
}
