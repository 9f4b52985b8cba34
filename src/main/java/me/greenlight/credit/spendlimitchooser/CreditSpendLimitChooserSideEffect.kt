/*
 * Navigation events the spend-limit chooser emits, each carrying the authorized-user data, which
 * may be null, on to the next screen.
 */
package me.greenlight.credit.spendlimitchooser

import me.greenlight.credit.authorizeduserenhanced.CreditEnhancedAddAuthorizedUserData

sealed class CreditSpendLimitChooserSideEffect {
  data class NavigateToAuthUserDisclosures(val creditEnhancedAddAuthorizedUserData: CreditEnhancedAddAuthorizedUserData?) : CreditSpendLimitChooserSideEffect()
  data class NavigateToSetSpendingLimit(val creditEnhancedAddAuthorizedUserData: CreditEnhancedAddAuthorizedUserData?) : CreditSpendLimitChooserSideEffect()
}
