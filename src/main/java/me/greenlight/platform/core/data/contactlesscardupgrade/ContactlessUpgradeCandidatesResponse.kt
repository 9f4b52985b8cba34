/*
 * Gson model of the candidates reply: one shipping address shared by every listed card.
 */
package me.greenlight.platform.core.data.contactlesscardupgrade

import com.google.gson.annotations.SerializedName
import me.greenlight.platform.core.data.user.Address

data class ContactlessUpgradeCandidatesResponse(
    @SerializedName("shipping_address") val shippingAddress: Address,
    @SerializedName("candidates") val candidates: List<ContactlessUpgradeCandidate>
)
