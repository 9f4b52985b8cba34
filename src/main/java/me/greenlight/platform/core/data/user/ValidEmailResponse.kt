package me.greenlight.platform.core.data.user

import com.google.gson.annotations.SerializedName

/**
 * Webservice transfer object for receiving user details from the back-end server for a user-provided email.
 *
 * @property corrected The suggested corrected email, if any.
 */
data class ValidEmailResponse(
  @SerializedName(value = "corrected")
  val corrected: String? = null,
)
