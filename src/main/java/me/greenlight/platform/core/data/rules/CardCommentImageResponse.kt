/*
 * Carries a nullable signed_request string mapped by Gson from a JSON response.
 */
package me.greenlight.platform.core.data.rules

import com.google.gson.annotations.SerializedName

data class CardCommentImageResponse(
    @SerializedName("signed_request")
    val signedRequest: String? = null
)
