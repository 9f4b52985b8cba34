/*
 * Carries the title item's update flag and an optional first name.
 */
package me.greenlight.growth.teenpreviewdashboard.data

import me.greenlight.platform.core.data.user.legacy.User

data class PostTeenRegTitleModel(
  val shouldUpdate: Boolean = false,
  val firstName: String? = ""
) {

  companion object {
    /**
     * from always sets shouldUpdate to true, and a null user gives a null firstName instead of the
     * empty default.
     */
    fun from(user: User?): PostTeenRegTitleModel {
      return PostTeenRegTitleModel(true, user?.firstName)
    }
  }
}
