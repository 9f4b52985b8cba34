package me.greenlight.platform.core.data.credit.card

import com.google.gson.annotations.SerializedName

/**
 * The state of the family's credit application, as the dashboard gives it.
 */
enum class ApplicationStatus {
    @SerializedName("apply_now")
    APPLY_NOW,

    @SerializedName("pending")
    PENDING,

    @SerializedName("approved")
    APPROVED,

    @SerializedName("declined")
    DECLINED,

    @SerializedName("accepted")
    ACCEPTED,

    @SerializedName("waitlist")
    WAITLIST,

    @SerializedName("invalid")
    INVALID
}
