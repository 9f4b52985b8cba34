/*
 * Row data for one covered child, where the mobile phone may be null.
 */
package me.greenlight.plan.util

data class ChildCovered(
    val nameOfChild: String,
    val mobilePhone: String?,
    val effectiveDate: String,
    val featureToggleEnabled: Boolean
)
