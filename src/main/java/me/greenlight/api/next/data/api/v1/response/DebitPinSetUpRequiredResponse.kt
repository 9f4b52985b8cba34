/*
 * Reads the JSON array keyed "children" into UnpinnedDebitCard entries, despite the differing
 * property name.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

data class DebitPinSetUpRequiredResponse(
    @SerializedName("children") val childrenWithUnsetDebitPins: List<UnpinnedDebitCard>
)
