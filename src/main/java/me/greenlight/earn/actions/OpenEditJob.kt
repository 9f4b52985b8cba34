/*
 * Carries, as a server-driven UI action, the data for opening an existing job in an editor; Gson
 * builds it from JSON by the key named in each SerializedName.
 */
package me.greenlight.earn.actions

import com.google.gson.annotations.SerializedName
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.tasks.TaskFrequencyResponse
import me.greenlight.platform.core.data.tasks.TaskPayoutRuleResponse
import me.greenlight.platform.core.data.tasks.TaskStateResponse
import me.greenlight.platform.core.data.tasks.TaskTypeResponse
import me.greenlight.sdui.data.model.SDUiAction
import java.math.BigDecimal

/**
 * Wire keys differ from property names: jobId reads "choreId" and childId reads "assignedTo", so
 * renaming a property leaves the JSON unchanged. Unlike the chore action, amount, payoutRule and
 * dueDate may be null.
 */
@ExcludeFromGeneratedCoverageReport
data class OpenEditJob(
    @SerializedName("id")
    override val id: String,
    @SerializedName("choreId")
    val jobId: String,
    @SerializedName("assignedTo")
    val childId: String,
    @SerializedName("createdBy")
    val createdBy: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("amount")
    val amount: BigDecimal?,
    @SerializedName("payoutRule")
    val payoutRule: TaskPayoutRuleResponse?,
    @SerializedName("type")
    val type: TaskTypeResponse,
    @SerializedName("state")
    val state: TaskStateResponse,
    @SerializedName("frequency")
    val frequency: TaskFrequencyResponse,
    @SerializedName("dueDate")
    val dueDate: String?,
) : SDUiAction
