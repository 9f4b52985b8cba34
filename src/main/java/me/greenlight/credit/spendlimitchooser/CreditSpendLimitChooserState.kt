/*
 * Screen state holding the authorized-user data passed in and the credit limit as display text.
 */
package me.greenlight.credit.spendlimitchooser

import me.greenlight.credit.authorizeduserenhanced.CreditEnhancedAddAuthorizedUserData

data class CreditSpendLimitChooserState(
  val creditEnhancedAddAuthorizedUserData: CreditEnhancedAddAuthorizedUserData?,
  val spendLimit: String,
)
