/*
 * Contract for partner rules: matching affiliation codes, and whether plan changes and
 * cancellations are allowed.
 */
package me.greenlight.partners.domain.partners

import me.greenlight.platform.core.data.FamilyPlanType

interface Partner {
    fun isUserAffiliatedToThisPartner(userAffiliationCodes: List<String>): Boolean
    fun canChangeCurrentPlan(): Boolean
    fun canCancelPlanChange(targetPlan: FamilyPlanType): Boolean
}
