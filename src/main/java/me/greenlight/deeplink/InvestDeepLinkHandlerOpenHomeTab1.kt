/*
 * Returns ParentHomeFragment.newInstance() every time this function object is invoked.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.domain.dashboard.parent.ParentHomeFragment

internal object InvestDeepLinkHandlerOpenHomeTab1 : () -> Fragment by ({ ParentHomeFragment.newInstance() })
