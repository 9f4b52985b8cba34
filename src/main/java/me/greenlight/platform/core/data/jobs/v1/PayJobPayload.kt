/*
 * Request body for the job payout call: one child plus its job IDs.
 */
package me.greenlight.platform.core.data.jobs.v1

data class PayJobPayload(val childId: Int, val jobIds: List<String>)
