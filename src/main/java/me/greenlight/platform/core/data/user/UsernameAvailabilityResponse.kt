package me.greenlight.platform.core.data.user

import com.google.gson.annotations.SerializedName

/**
 * Webservices transfer object for receiving the availability of a username from the back-end server.
 *
 * @property available Whether the username is available or not
 */
data class UsernameAvailabilityResponse(
  @SerializedName(value = "available")
  val available: Boolean,
)
