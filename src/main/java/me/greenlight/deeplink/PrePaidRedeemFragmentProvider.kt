/*
 * Opens the child home screen with the ask-parent-to-redeem deep link preset, creating a new
 * fragment on every invocation.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.domain.dashboard.DashboardDeeplink
import me.greenlight.domain.dashboard.child.ChildHomeFragmentSDUi

internal object PrePaidRedeemFragmentProvider : () -> Fragment {
    override fun invoke(): Fragment {
        return ChildHomeFragmentSDUi.newInstanceWithDeeplink(DashboardDeeplink.ShowAskParentToRedeem)
    }
}
