/*
 * Maps the boolean "should_prompt_review" to a non-null property that has no default.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

data class ShouldPromptResponse(
    @SerializedName("should_prompt_review") val shouldPromptReview: Boolean
)
