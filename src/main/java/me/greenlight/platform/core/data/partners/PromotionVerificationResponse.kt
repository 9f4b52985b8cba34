/*
 * Verification reply parsed by Gson. Only subText needs a snake_case key mapping.
 */
package me.greenlight.platform.core.data.partners

import com.google.gson.annotations.SerializedName

data class PromotionVerificationResponse(
    val text: String,
    @SerializedName("sub_text")
    val subText: String
)
