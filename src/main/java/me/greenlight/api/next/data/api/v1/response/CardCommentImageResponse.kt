/*
 * Holds one signed request read from the signed_request key, the same shape as the create
 * response.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

data class CardCommentImageResponse(
    @SerializedName("signed_request")
    val signedRequest: String? = null
)
