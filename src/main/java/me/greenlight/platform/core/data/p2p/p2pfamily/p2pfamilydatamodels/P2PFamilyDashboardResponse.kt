/*
 * Gson model of the dashboard response, holding the sending user and the users listed under
 * "possible_participants" as recipients.
 */
package me.greenlight.platform.core.data.p2p.p2pfamily.p2pfamilydatamodels

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class P2PFamilyDashboardResponse(
    @SerializedName("sender")
    val sender: P2PUser,
    @SerializedName("possible_participants")
    val availableRecipients: ArrayList<P2PUser>
)
