/*
 * Carries, as a server-driven UI action, the data for opening an existing chore in an editor. Gson
 * fills each property from the JSON key in its SerializedName, including the id that SDUiAction
 * requires.
 */
package me.greenlight.earn.actions

import com.google.gson.annotations.SerializedName
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.tasks.TaskDayOfWeekResponse
import me.greenlight.platform.core.data.tasks.TaskFrequencyResponse
import me.greenlight.platform.core.data.tasks.TaskStateResponse
import me.greenlight.platform.core.data.tasks.TaskTypeResponse
import me.greenlight.sdui.data.model.SDUiAction

/**
 * Every property is non-null in Kotlin, yet Gson sets fields by reflection, so a missing JSON key
 * can still leave one null at runtime. Both dates stay as unparsed strings.
 */
@ExcludeFromGeneratedCoverageReport
data class OpenEditChore(
    @SerializedName("id")
    override val id: String,
    @SerializedName("choreId")
    val choreId: String,
    @SerializedName("createdBy")
    val createdBy: Int,
    @SerializedName("childId")
    val childId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("type")
    val type: TaskTypeResponse,
    @SerializedName("state")
    val state: TaskStateResponse,
    @SerializedName("frequency")
    val frequency: TaskFrequencyResponse,
    @SerializedName("daysOfWeek")
    val daysOfWeek: List<TaskDayOfWeekResponse>,
    @SerializedName("daysOfMonth")
    val daysOfMonth: List<Int>,
    @SerializedName("startAfterDate")
    val startAfterDate: String,
    @SerializedName("dueDate")
    val dueDate: String,
) : SDUiAction
