/*
 * Builds the add-approver fragment on each call, acting as a no-argument function that returns a
 * Fragment.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.settings.parent.approver.add.AddApproverFragment

internal object AddApproverFragmentFactory
    : () -> Fragment {
    override fun invoke(): Fragment {
        return AddApproverFragment.newInstance()
    }
}
