package me.greenlight.earn.actions

import com.google.gson.annotations.SerializedName
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.sdui.data.model.SDUiAction

/**
 * An action that allows a job/job instance to be checked off
 *
 * @property id is the identifier for the action from the service
 * @property jobId is the identifier for the job
 * @property childId is the identifier for the child user
 * @property familyUid is the identifier for the family
 * @property status is the new status of the job
 */
@ExcludeFromGeneratedCoverageReport
internal data class CheckUncheckJob(
    @SerializedName("id")
    override val id: String,
    @SerializedName("jobId")
    val jobId: String,
    @SerializedName("childId")
    val childId: String,
    @SerializedName("familyUid")
    val familyUid: String,
    @SerializedName("jobInstanceStatus")
    val status: String,
) : SDUiAction
