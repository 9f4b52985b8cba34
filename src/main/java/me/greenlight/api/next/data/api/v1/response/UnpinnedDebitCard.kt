/*
 * Gson maps the JSON keys id, preferredName, firstName and lastName onto child-prefixed
 * properties, while cardId keeps its own name as the key.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

data class UnpinnedDebitCard(
	@SerializedName("id") val childId: Int,
	val cardId: Int,
	@SerializedName("preferredName") val childPreferredName: String,
	@SerializedName("firstName") val childFirstName: String,
	@SerializedName("lastName") val childLastName: String,
)
