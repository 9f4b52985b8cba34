/*
 * Returns InvestForChildAccountMultiSelectFragment.newInstance() on each call, using the class
 * from the me.greenlight.invest package.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.invest.investprofilesetup.child.InvestForChildAccountMultiSelectFragment

internal object InvestDeepLinkHandlerHandleOpenInvestApprovalStatusApproved5 :
    () -> Fragment by ({ InvestForChildAccountMultiSelectFragment.newInstance() })
