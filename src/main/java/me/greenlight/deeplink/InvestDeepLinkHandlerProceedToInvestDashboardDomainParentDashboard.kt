/*
 * Returns InvestForParentsDashboardFragment.newInstance() from the me.greenlight.domain.invest
 * package on each call.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.domain.invest.dashboard.parent.InvestForParentsDashboardFragment

internal object InvestDeepLinkHandlerProceedToInvestDashboardDomainParentDashboard :
    () -> Fragment by ({ InvestForParentsDashboardFragment.newInstance() })
