/*
 * Wraps the user object returned after an address update, null if missing.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

import me.greenlight.api.v1.model.User

data class AddressUpdateResponse(
    @SerializedName("user") val user: User? = null
)
