/*
 * Declares the profile fields shared by active users, plus the PREF_NAME key constant.
 */
package me.greenlight.app.refresh.util

import me.greenlight.api.v1.model.enums.Role

interface ActiveUser {
  var firstName: String
  var lastName: String
  var phoneNumber: String
  val firstLegalName: String
  val id: Int
  val role: Role?

  companion object {
    const val PREF_NAME = "ActiveUser"
  }
}
