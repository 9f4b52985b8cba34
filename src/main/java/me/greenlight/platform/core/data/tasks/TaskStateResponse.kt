package me.greenlight.platform.core.data.tasks

import com.google.gson.annotations.SerializedName

/**
 * Where a chore or job stands.
 */
enum class TaskStateResponse {
    @SerializedName("scheduled")
    SCHEDULED,

    @SerializedName("completed")
    COMPLETED,

    @SerializedName("awaiting_payment")
    AWAITING_PAYMENT,

    @SerializedName("payment_pending")
    PAYMENT_PENDING
}
