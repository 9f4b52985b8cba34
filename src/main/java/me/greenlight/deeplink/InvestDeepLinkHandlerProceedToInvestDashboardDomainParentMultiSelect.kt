/*
 * Returns the me.greenlight.domain.invest version of InvestForParentAccountMultiSelectFragment,
 * always built with false as its only argument.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.domain.invest.investprofilesetup.parent.InvestForParentAccountMultiSelectFragment

internal object InvestDeepLinkHandlerProceedToInvestDashboardDomainParentMultiSelect :
    () -> Fragment by ({ InvestForParentAccountMultiSelectFragment.newInstance(false) })
