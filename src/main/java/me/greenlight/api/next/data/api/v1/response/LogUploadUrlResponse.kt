/*
 * Reads the snake_case key signed_request into signedRequest, which is null when missing.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

data class LogUploadUrlResponse(
    @SerializedName("signed_request")
    val signedRequest: String? = null
)
