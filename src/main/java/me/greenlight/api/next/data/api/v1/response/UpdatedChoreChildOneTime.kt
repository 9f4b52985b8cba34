/*
 * Holds one optional count read from the JSON key count, which stays null when the key is absent.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

data class UpdatedChoreChildOneTime(
	@SerializedName("count") val count: Int? = null,
)
