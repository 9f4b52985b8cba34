/*
 * Returns ParentLetsGetStartedFragment.newInstance() from the me.greenlight.invest package on each
 * call.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.invest.parentletsgetstarted.ParentLetsGetStartedFragment

internal object InvestDeepLinkHandlerHandleRiskProfileNavigation3 :
    () -> Fragment by ({ ParentLetsGetStartedFragment.newInstance() })
