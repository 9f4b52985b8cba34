/*
 * Exception that wraps a possibly null message string for job failures.
 */
package me.greenlight.earn.features.jobs.ui.list

data class JobsError(override val message: String?): Exception()
