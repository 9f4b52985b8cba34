/*
 * Reports whether any partners are affiliated: an empty list yields false, and any non-empty list
 * yields true.
 */
package me.greenlight.allowance

import me.greenlight.platform.core.data.account.management.PartnershipResponse

object PartnerAffiliationMapper : (PartnershipResponse) -> AllowanceState {

  override fun invoke(it: PartnershipResponse): AllowanceState {
    return if (it.affiliatedPartners.isEmpty()) AllowanceState.PartnerAffiliationUpdated(false) else AllowanceState.PartnerAffiliationUpdated(true)
  }
}
