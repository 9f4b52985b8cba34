/*
 * Carries a child's peer-to-peer preference changes for Gson to serialize, with the same approval
 * flags as the response plus a childId.
 */
package me.greenlight.platform.core.data.p2p

import com.google.gson.annotations.SerializedName

/**
 * shouldAllowPayments is written under the key isEnabled, not the response's isP2PEnabled.
 */
data class PeerToPeerPreferencesUpdate(
    val childId: Int,
    @SerializedName("isEnabled")
    val shouldAllowPayments: Boolean,
    val isAlwaysRequireApprovalOutgoing: Boolean,
    val isNeverRequireApprovalOutgoing: Boolean,
    val isRequireApprovalOverThresholdOutgoing: Boolean,
    val isAlwaysRequireApprovalIncoming: Boolean,
    val isNeverRequireApprovalIncoming: Boolean,
    val isRequireApprovalOverThresholdIncoming: Boolean
)
