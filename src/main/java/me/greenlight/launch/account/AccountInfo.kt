/*
 * Pairs the loaded user with their family plan type in one value.
 */
package me.greenlight.launch.account

import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.user.legacy.User

data class AccountInfo(
    val user: User,
    val familyPlanType: FamilyPlanType,
)
