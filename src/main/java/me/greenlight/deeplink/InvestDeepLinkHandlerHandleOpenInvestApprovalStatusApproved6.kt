/*
 * Returns InvestForChildAccountMultiSelectFragment.newInstance() on each call, using the class
 * from the me.greenlight.domain.invest package.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.domain.invest.investprofilesetup.child.InvestForChildAccountMultiSelectFragment

internal object InvestDeepLinkHandlerHandleOpenInvestApprovalStatusApproved6 :
    () -> Fragment by ({ InvestForChildAccountMultiSelectFragment.newInstance() })
