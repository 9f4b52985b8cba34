/*
 * Carries the string read from the JSON key signed_request as signedRequest.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

data class UserAvatarResponse(
	@SerializedName("signed_request") val signedRequest: String
)
