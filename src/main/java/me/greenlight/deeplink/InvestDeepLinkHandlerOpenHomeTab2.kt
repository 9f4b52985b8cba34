/*
 * Returns ChildHomeFragmentSDUi.newInstance() every time this function object is invoked.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.domain.dashboard.child.ChildHomeFragmentSDUi

internal object InvestDeepLinkHandlerOpenHomeTab2 : () -> Fragment by ({ ChildHomeFragmentSDUi.newInstance() })
