/*
 * Holds a transfer with role and status as raw strings; TransferResponse reads the same JSON keys
 * into enums.
 */
package me.greenlight.platform.core.data.p2p

import com.google.gson.annotations.SerializedName

data class Transfer(
    @SerializedName("transfer_id")
    val transferID: String,
    val role: String,
    @SerializedName("transfer_status")
    val transferStatus: String,
    @SerializedName("transferred_at")
    val transferredAt: String
)
