/*
 * Gson fills this transfer from JSON, matching role and status by enum constant name, not the
 * value field.
 */
package me.greenlight.platform.core.data.p2p

import com.google.gson.annotations.SerializedName

data class TransferResponse(
    @SerializedName("transfer_id")
    val transferId: String,
    val role: TransferRole,
    @SerializedName("transfer_status")
    val transferStatus: TransferStatus,
    @SerializedName("transferred_at")
    val transferredAt: String
)
