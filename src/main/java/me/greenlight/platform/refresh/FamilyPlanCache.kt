/*
 * Contract for loading and saving a family plan type, where a null load means nothing is stored.
 */
package me.greenlight.platform.refresh

import me.greenlight.platform.core.data.FamilyPlanType

interface FamilyPlanCache {
    fun loadFamilyPlan(): FamilyPlanType?

    fun saveFamilyPlan(familyPlanType: FamilyPlanType)

    /**
     * Stores nothing, so every load returns null whatever was saved before.
     */
    object NoOpCache : FamilyPlanCache {
        override fun loadFamilyPlan(): FamilyPlanType? = null

        override fun saveFamilyPlan(familyPlanType: FamilyPlanType) {}
    }
}
