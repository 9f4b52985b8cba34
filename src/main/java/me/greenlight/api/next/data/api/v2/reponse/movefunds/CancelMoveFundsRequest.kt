/*
 * Groups a state with source and destination MoveFundsSource values, while the message and image
 * id are optional and default to null.
 */
package me.greenlight.api.next.data.api.v2.reponse.movefunds

import com.google.gson.annotations.SerializedName

data class CancelMoveFundsRequest(
    val state: String,
    val message: String? = null,
    val source: MoveFundsSource,
    val destination: MoveFundsSource,
    @SerializedName("imageUUID") val imageUuid: String? = null
)
