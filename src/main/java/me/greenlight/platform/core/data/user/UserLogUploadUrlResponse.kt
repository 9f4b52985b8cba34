/*
 * Holds an optional signed_request value, null when the JSON omits it.
 */
package me.greenlight.platform.core.data.user

import com.google.gson.annotations.SerializedName

data class UserLogUploadUrlResponse (
    @SerializedName("signed_request") val signedRequest: String? = null,
)
