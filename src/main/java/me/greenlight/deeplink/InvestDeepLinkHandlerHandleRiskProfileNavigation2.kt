/*
 * Returns the me.greenlight.domain.invest version of ParentInvestWelcomeFragment.newInstance() on
 * each call.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment

internal object InvestDeepLinkHandlerHandleRiskProfileNavigation2 :
    () -> Fragment by ({ me.greenlight.domain.invest.parent_invest_welcome.ParentInvestWelcomeFragment.newInstance() })
