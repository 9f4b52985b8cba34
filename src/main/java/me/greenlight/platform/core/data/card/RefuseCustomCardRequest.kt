/*
 * Request body listing card IDs under the key card_ids; the list is mutable.
 */
package me.greenlight.platform.core.data.card

import com.google.gson.annotations.SerializedName

data class RefuseCustomCardRequest(
    @SerializedName("card_ids")
    var cardIds: MutableList<Int>
)
