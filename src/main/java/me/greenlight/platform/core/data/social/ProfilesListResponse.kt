/*
 * Gson models for a list of social profiles, used by the profile fetch endpoint and, as a single
 * item, by the create endpoint; fields are mapped from snake_case JSON keys through
 * SerializedName.
 */
package me.greenlight.platform.core.data.social

import com.google.gson.annotations.SerializedName

data class ProfilesListResponse(
  val profiles: ArrayList<SocialProfileResponse>
) {

  companion object

  data class SocialProfileResponse(
    @SerializedName("id")
    val profileId: String,
    @SerializedName("owner_id")
    val userId: String,
    @SerializedName("enabled")
    val isEnabled: Boolean,
    val name: String,
    val url: String
  ) {
    companion object {
      private const val NO_ID = "-1"
      private const val EMPTY_STRING = ""
      /**
       * Placeholder profile with "-1" ids, disabled, and empty name and url, for callers that need
       * a non-null value.
       */
      val NO_PROFILE = SocialProfileResponse(NO_ID, NO_ID, false, EMPTY_STRING, EMPTY_STRING)
    }
  }
}
