/*
 * Gson body carrying the signed request string for uploading a rule image.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

data class CardRuleImageUploadUrlResponse(
    @SerializedName("signed_request") val signedRequest: String? = null
)
