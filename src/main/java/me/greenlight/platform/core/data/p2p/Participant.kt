/*
 * Gson model of one party to a peer-to-peer transfer, with its role, transfers and metadata.
 */
package me.greenlight.platform.core.data.p2p

import com.google.gson.annotations.SerializedName

data class Participant(
    @SerializedName("participant_id") val participantID: String,
    val name: String,
    @SerializedName("account_id") val accountID: String,
    @SerializedName("participant_role") val participantRole: ParticipantRole,
    val transfers: List<Transfer>,
    val metadata: Metadata
) {
    /**
     * Strips the User:: prefix and parses what is left, so "User::42" gives 42. A remainder that
     * is not numeric throws NumberFormatException.
     */
    val userId: Int
        get() = participantID.removePrefix(USER_ID_PREFIX).toInt()

    companion object {
        const val USER_ID_PREFIX = "User::"
    }
}
