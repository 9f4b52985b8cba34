/*
 * Switches GreenlightPayFlyUp between parent and child text and click targets.
 */
package me.greenlight.domain.dashboard.flyup

data class GreenlightPayFlyUpDataModel(
    val isParentExperience: Boolean
)
