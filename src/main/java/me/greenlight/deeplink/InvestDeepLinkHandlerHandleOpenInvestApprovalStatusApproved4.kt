/*
 * Returns the result of TermsAndConditionsFragment.newInstance() every time this function object
 * is invoked.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.domain.invest.terms_and_conditions.TermsAndConditionsFragment

internal object InvestDeepLinkHandlerHandleOpenInvestApprovalStatusApproved4 :
    () -> Fragment by ({ TermsAndConditionsFragment.newInstance() })
