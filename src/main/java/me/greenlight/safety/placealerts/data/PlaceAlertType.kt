/*
 * Lists the kinds of place alert, and Gson maps each JSON string to the constant with the same
 * name.
 */
package me.greenlight.safety.placealerts.data

import com.google.gson.annotations.SerializedName

enum class PlaceAlertType {
	@SerializedName("HOME")
	HOME,

	@SerializedName("WORK")
	WORK,

	@SerializedName("SCHOOL")
	SCHOOL,

	@SerializedName("CUSTOM")
	CUSTOM
}
