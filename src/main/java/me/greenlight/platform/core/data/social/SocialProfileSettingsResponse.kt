/*
 * Gson model for the profile settings response, in which each profile carries its savings goals.
 */
package me.greenlight.platform.core.data.social

import com.google.gson.annotations.SerializedName

data class SocialProfileSettingsResponse(
  val profiles: ArrayList<SocialProfile>
) {

  companion object {}

  data class SocialProfile(
    @SerializedName("id")
    val profileId: String,
    @SerializedName("owner_id")
    val userId: String,
    @SerializedName("enabled")
    val isEnabled: Boolean,
    @SerializedName("name")
    val userName: String,
    @SerializedName("savings_goals")
    val savingsGoals: List<SavingsGoal> = emptyList()
  ) {
    /**
     * Balance, target and percentage are kept as strings exactly as sent in the JSON, so callers
     * must parse them before doing any arithmetic.
     */
    data class SavingsGoal(
      @SerializedName("public_id")
      val publicId: String,
      val name: String,
      val balance: String,

      @SerializedName("target_balance")
      val targetBalance: String,
      @SerializedName("target_balance_pct_achieved")
      val progress: String,

      @SerializedName("is_public")
      val isPublic: Boolean,
      @SerializedName("savings_goal_id")
      val savingsGoalId: String
    )

    companion object {
      private const val NO_ID = "-1"
      private const val EMPTY_STRING = ""
      /**
       * Placeholder profile with "-1" ids, disabled, an empty name and no savings goals.
       */
      val NO_PROFILE = SocialProfile(NO_ID, NO_ID, false, EMPTY_STRING, emptyList())
    }
  }
}
