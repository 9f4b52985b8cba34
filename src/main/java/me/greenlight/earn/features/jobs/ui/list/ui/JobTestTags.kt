/*
 * Builds test tag strings for the job list. Each per-item tag ends with the job id.
 */
package me.greenlight.earn.features.jobs.ui.list.ui

object JobTestTags {

    const val jobContainer = "jobContainer"
    fun getJobItemTestTag(jobId: String) = "job:item$jobId"
    fun getJobItemCheckboxTestTag(jobId: String) = " job:item:checkbox:$jobId"
    fun getJobItemBalanceTestTag(jobId: String) = "job:item:balance:$jobId"
}
