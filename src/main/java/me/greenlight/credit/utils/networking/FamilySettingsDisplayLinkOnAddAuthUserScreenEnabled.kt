/*
 * Reads the flag for the family-settings link on the add-authorized-user screen from an account
 * summary, and passes a null flag through.
 */
package me.greenlight.credit.utils.networking

import me.greenlight.platform.core.data.credit.account.CreditAccountSummaryResponse

internal object FamilySettingsDisplayLinkOnAddAuthUserScreenEnabled : Function1<CreditAccountSummaryResponse, Boolean?> {
  override fun invoke(it: CreditAccountSummaryResponse): Boolean? =
    it.features.familySettingsDisplayLinkOnAddAuthUserScreen
}
