package me.greenlight.platform.core.data.user

import com.google.gson.annotations.SerializedName
import me.greenlight.platform.core.data.user.legacy.User

/**
 * Webservices transfer object for receiving More details for a user from the back-end system.
 *
 * @property user The user object
 */
data class UserUpdateResponse(
  @SerializedName(value = "user")
  val user: User? = null,
)
