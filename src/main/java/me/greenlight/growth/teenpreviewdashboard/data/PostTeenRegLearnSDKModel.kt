/*
 * Carries a single update flag for the learn item, false by default.
 */
package me.greenlight.growth.teenpreviewdashboard.data

data class PostTeenRegLearnSDKModel(
  val shouldUpdate: Boolean = false
)
