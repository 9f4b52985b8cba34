package me.greenlight.partners.domain.partners

import me.greenlight.platform.core.data.FamilyPlanType

/**
 * A partner implementation for when the user is not affiliated to any partner.
 * This logic is just the default or most basic logic which is used by partners.
 */
class NoAffiliatedPartner : Partner {

    /**
     * Always false, so this partner is only reached as the factory's fallback; it places no plan
     * restrictions.
     */
    override fun isUserAffiliatedToThisPartner(userAffiliationCodes: List<String>): Boolean {
        return false
    }

    override fun canChangeCurrentPlan(): Boolean = true

    override fun canCancelPlanChange(targetPlan: FamilyPlanType): Boolean = true
}
