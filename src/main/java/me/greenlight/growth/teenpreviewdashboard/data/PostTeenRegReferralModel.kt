/*
 * Carries an update flag and button text for the referral item, defaulting to false and empty.
 */
package me.greenlight.growth.teenpreviewdashboard.data

data class PostTeenRegReferralModel(
  val shouldUpdate: Boolean = false,
  val buttonText: String = ""
)
