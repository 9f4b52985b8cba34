/*
 * Job as decoded by Gson from the task endpoints; the JSON key choreId fills jobId.
 */
package me.greenlight.platform.core.data.tasks

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class JobResponse(
    @SerializedName("choreId")
    val jobId: String,
    val assignedTo: String?,
    val createdBy: Int,
    val name: String,
    val description: String,
    val amount: BigDecimal?,
    val payoutRule: TaskPayoutRuleResponse?,
    val type: TaskTypeResponse,
    val state: TaskStateResponse,
    val frequency: TaskFrequencyResponse,
    val dueDate: String?,
) {
    /**
     * Empty companion gives extension functions a JobResponse.Companion receiver.
     */
    companion object
}
