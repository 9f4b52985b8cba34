/*
 * Returns ParentInvestWelcomeFragment.newInstance() from the me.greenlight.invest package on each
 * call.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.invest.parentinvestwelcome.ParentInvestWelcomeFragment

internal object InvestDeepLinkHandlerHandleRiskProfileNavigation1 :
    () -> Fragment by ({ ParentInvestWelcomeFragment.newInstance() })
