/*
 * Holds the peer-to-peer preferences Gson reads from JSON: one payments flag plus three approval
 * flags each for outgoing and incoming.
 */
package me.greenlight.platform.core.data.p2p

import com.google.gson.annotations.SerializedName

/**
 * The JSON key isP2PEnabled fills shouldAllowPayments; every other key matches its property name.
 */
data class PeerToPeerPreferencesResponse(
    @SerializedName("isP2PEnabled")
    val shouldAllowPayments: Boolean,
    val isAlwaysRequireApprovalOutgoing: Boolean,
    val isNeverRequireApprovalOutgoing: Boolean,
    val isRequireApprovalOverThresholdOutgoing: Boolean,
    val isAlwaysRequireApprovalIncoming: Boolean,
    val isNeverRequireApprovalIncoming: Boolean,
    val isRequireApprovalOverThresholdIncoming: Boolean
)
