/*
 * Body for the order call, sent as JSON key card_ids.
 */
package me.greenlight.platform.core.data.contactlesscardupgrade

import com.google.gson.annotations.SerializedName

data class ContactlessUpgradeOrderRequest(
    @SerializedName("card_ids") val cardIds: List<String>
)
