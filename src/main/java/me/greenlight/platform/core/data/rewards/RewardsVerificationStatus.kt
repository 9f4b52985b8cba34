package me.greenlight.platform.core.data.rewards

import com.google.gson.annotations.SerializedName

/**
 * Whether the user's rewards account is linked and verified.
 */
enum class RewardsVerificationStatus {
    @SerializedName("not_linked")
    NOT_LINKED,

    @SerializedName("linked_not_verified")
    LINKED_NOT_VERIFIED,

    @SerializedName("linked_verified")
    LINKED_VERIFIED
}
