/*
 * Carries a single update flag for the help item, false by default.
 */
package me.greenlight.growth.teenpreviewdashboard.data

data class PostTeenRegHelpModel(
  val shouldUpdate: Boolean = false
)
