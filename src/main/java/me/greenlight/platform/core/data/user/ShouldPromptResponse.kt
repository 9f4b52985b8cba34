/*
 * Maps a JSON flag saying whether to prompt the user for a review.
 */
package me.greenlight.platform.core.data.user

import com.google.gson.annotations.SerializedName

data class ShouldPromptResponse(
    @SerializedName("should_prompt_review")
    val shouldPromptReview: Boolean
)
