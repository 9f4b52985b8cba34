/*
 * Returns ChildInvestDashboardFragment.newInstance() from the me.greenlight.domain.invest package
 * on each call.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.domain.invest.dashboard.child.ChildInvestDashboardFragment

internal object InvestDeepLinkHandlerOpenInvest2 : () -> Fragment by ({ ChildInvestDashboardFragment.newInstance() })
