/*
 * Returns the me.greenlight.invest version of InvestForParentAccountMultiSelectFragment, always
 * built with false as its argument.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.invest.investprofilesetup.parent.InvestForParentAccountMultiSelectFragment

internal object InvestDeepLinkHandlerProceedToInvestDashboardParentMultiSelect :
    () -> Fragment by ({ InvestForParentAccountMultiSelectFragment.newInstance(false) })
