/*
 * Returns the me.greenlight.domain.invest version of ParentLetsGetStartedFragment.newInstance() on
 * each call.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment

internal object InvestDeepLinkHandlerHandleRiskProfileNavigation4 :
    () -> Fragment by ({ me.greenlight.domain.invest.parent_lets_get_started.ParentLetsGetStartedFragment.newInstance() })
