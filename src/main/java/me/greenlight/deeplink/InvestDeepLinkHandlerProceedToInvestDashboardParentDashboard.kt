/*
 * Returns InvestForParentsDashboardFragment.newInstance() from the me.greenlight.invest package on
 * each call.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.invest.dashboard.parent.InvestForParentsDashboardFragment

internal object InvestDeepLinkHandlerProceedToInvestDashboardParentDashboard :
    () -> Fragment by ({ InvestForParentsDashboardFragment.newInstance() })
