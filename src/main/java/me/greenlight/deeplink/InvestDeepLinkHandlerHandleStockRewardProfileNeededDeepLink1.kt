/*
 * Returns FirstAppOpenInvestIntroScreenFragment.newInstance() every time this function object is
 * invoked.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.domain.firstappopen.FirstAppOpenInvestIntroScreenFragment

internal object InvestDeepLinkHandlerHandleStockRewardProfileNeededDeepLink1 :
    () -> Fragment by ({ FirstAppOpenInvestIntroScreenFragment.newInstance() })
