/*
 * Holds a title, subtitle, and checked and enabled flags for one alert setting.
 */
package me.greenlight.credit.alerts

data class CreditAlertsAndNotifications(
  val title: String,
  val subTitle: String,
  val isChecked: Boolean,
  val isEnabled: Boolean
)
