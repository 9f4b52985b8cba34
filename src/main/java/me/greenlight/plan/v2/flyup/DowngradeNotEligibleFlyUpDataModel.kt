/*
 * Holds the values the not-eligible fly-up formats into its subtitle; only planFrom can be
 * reassigned.
 */
package me.greenlight.plan.v2.flyup

import me.greenlight.platform.core.data.FamilyPlanType

data class DowngradeNotEligibleFlyUpDataModel(
    var planFrom: FamilyPlanType,
    val planTo: FamilyPlanType,
    val untilDate: String
)
