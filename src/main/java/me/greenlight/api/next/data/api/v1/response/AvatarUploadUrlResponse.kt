/*
 * Holds the signed_request string of an avatar upload-URL response, null if omitted.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

data class AvatarUploadUrlResponse(
    @SerializedName("signed_request") val signedRequest: String? = null
)
