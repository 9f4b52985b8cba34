/*
 * Returns ChildInvestDashboardFragment.newInstance() from the me.greenlight.invest package on each
 * call.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.invest.dashboard.child.ChildInvestDashboardFragment

internal object InvestDeepLinkHandlerOpenInvest1 : () -> Fragment by ({ ChildInvestDashboardFragment.newInstance() })
