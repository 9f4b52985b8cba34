/*
 * Account details in which role and plan type may be null but the child count may not.
 */
package me.greenlight.platform.featuretoggle.optimizely.datasource

import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.foundation.identity.Role

data class OptimizelyAccountInfo(
    val role: Role?,
    val familyPlanType: FamilyPlanType?,
    val numberOfChildren: Int
)
