/*
 * Data holder for one SpendOption entry in SpendMoreOptions: four strings, each mapped by Gson
 * from a JSON key of the same name.
 */
package me.greenlight.ssg.spend.dashboard.sdui.action

import com.google.gson.annotations.SerializedName

data class SpendOption(
	@SerializedName("text")
	val text: String,
	@SerializedName("analyticName")
	val analyticName: String,
	@SerializedName("icon")
	val icon: String,
	@SerializedName("deeplink")
	val deeplink: String,
)
