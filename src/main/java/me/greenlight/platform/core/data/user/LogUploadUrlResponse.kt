/*
 * Gson response holding the signed request string for a log upload, which defaults to null.
 */
package me.greenlight.platform.core.data.user

import com.google.gson.annotations.SerializedName

data class LogUploadUrlResponse(
    @SerializedName("signed_request")
    val signedRequest: String? = null
)
