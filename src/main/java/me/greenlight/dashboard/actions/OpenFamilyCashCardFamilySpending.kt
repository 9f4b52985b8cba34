/*
 * Server-driven action with an id and a nullable childId, so the payload may leave the child
 * unset.
 */
package me.greenlight.dashboard.actions

import com.google.gson.annotations.SerializedName
import me.greenlight.sdui.data.model.SDUiAction

data class OpenFamilyCashCardFamilySpending(
    override val id: String,
    @SerializedName("childId")
    val childId: Int?
) : SDUiAction
