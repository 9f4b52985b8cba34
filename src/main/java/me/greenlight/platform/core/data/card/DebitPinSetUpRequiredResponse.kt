/*
 * Gson reads the JSON key "children" into a list of unpinned debit cards.
 */
package me.greenlight.platform.core.data.card

import com.google.gson.annotations.SerializedName

data class DebitPinSetUpRequiredResponse(
    @SerializedName("children")
    val childrenWithUnsetDebitPins: List<me.greenlight.platform.core.data.card.UnpinnedDebitCard>
)
