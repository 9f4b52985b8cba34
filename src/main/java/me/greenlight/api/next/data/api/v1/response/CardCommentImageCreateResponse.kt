/*
 * Carries the signed request returned when a card comment image is created, or null if it is
 * missing.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

data class CardCommentImageCreateResponse(
    @SerializedName("signed_request")
    val signedRequest: String? = null
)
