package me.greenlight.earn.actions

import com.google.gson.annotations.SerializedName
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.tasks.TaskFrequencyResponse
import me.greenlight.sdui.data.model.SDUiAction

/**
 * An action that allows a chore / chore instance to be checked off, meaning it is completed
 *
 * @property id is the identifier for the action from the service
 * @property choreId is the identifier for the chore
 * @property childId is the identifier for the child user
 * @property familyUid is the identifier for the family
 * @property status is the new status of the chore
 * @property isChecked is whether this is becoming checked off
 * @property frequency is how often the chore repeats
 */
@ExcludeFromGeneratedCoverageReport
internal data class CheckUncheckChore(
    @SerializedName("id")
    override val id: String,
    @SerializedName("choreId")
    val choreId: String,
    @SerializedName("childId")
    val childId: String,
    @SerializedName("familyUid")
    val familyUid: String,
    @SerializedName("choreInstanceStatus")
    val status: String,
    @SerializedName("isChecked")
    val isChecked: Boolean,
    @SerializedName("frequency")
    val frequency: TaskFrequencyResponse,
) : SDUiAction
