/*
 * Holds an optional string read from the JSON key signed_request, which is null by default.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

data class UserLogUploadUrlResponse(
	@SerializedName("signed_request") val signedRequest: String? = null,
)
