/*
 * Exposes the plan loaded from the family plan cache as a provider call, giving null whenever the
 * cache returns none.
 */
package me.greenlight.safety.profile.integration

import javax.inject.Inject
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.refresh.FamilyPlanCache
import me.greenlight.safety.core.providers.FamilyPlanProvider

class FamilyPlanProviderIntegration @Inject constructor(
    private val familyPlanCache: FamilyPlanCache
) : FamilyPlanProvider {
    override fun invoke(): FamilyPlanType? = familyPlanCache.loadFamilyPlan()
}
