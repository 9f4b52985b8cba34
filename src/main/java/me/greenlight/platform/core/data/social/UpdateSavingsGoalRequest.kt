/*
 * Body for updateSavingsGoal, serialized as the single JSON key is_public.
 */
package me.greenlight.platform.core.data.social

import com.google.gson.annotations.SerializedName

data class UpdateSavingsGoalRequest (
  @SerializedName("is_public")
  val isPublic: Boolean
)
