/*
 * Carries one covered child's name, optional phone, effective date and toggle flag.
 */
package me.greenlight.app.refresh.parent.settings.plan.util

data class ChildCovered(
  val nameOfChild: String,
  val mobilePhone: String?,
  val effectiveDate: String,
  val featureToggleEnabled: Boolean
)
