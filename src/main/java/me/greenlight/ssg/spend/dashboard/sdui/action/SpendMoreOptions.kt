/*
 * SDUiAction that carries a list of SpendOption entries, which Gson reads from the JSON key
 * "options".
 */
package me.greenlight.ssg.spend.dashboard.sdui.action

import com.google.gson.annotations.SerializedName
import me.greenlight.sdui.data.model.SDUiAction

data class SpendMoreOptions(
	override val id: String,
	@SerializedName("options")
	val options: List<SpendOption>,
) : SDUiAction
