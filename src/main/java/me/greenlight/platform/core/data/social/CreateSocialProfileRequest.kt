package me.greenlight.platform.core.data.social

import com.google.gson.annotations.SerializedName

/**
 * Creates the social profile of the child with this (prefixed) user id.
 */
data class CreateSocialProfileRequest(
    @SerializedName("userId")
    val userId: String
)
