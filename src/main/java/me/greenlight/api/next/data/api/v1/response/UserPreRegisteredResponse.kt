/*
 * Holds one optional User read from the JSON key user, which is null by default.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

import me.greenlight.api.v1.model.User

data class UserPreRegisteredResponse(
	@SerializedName("user")
	val user: User? = null
)
