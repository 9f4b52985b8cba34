package me.greenlight.login.signin

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request used to attempt to sign a user in.
 *
 * @param deviceId A unique identifier for the device
 * @param credentials The user's formatted credentials
 * @param password The user's password
 */
@Serializable
data class SignInRequest(
  @SerialName("device_id")
  val deviceId: String,
  val credentials: String,
  val password: String
)
