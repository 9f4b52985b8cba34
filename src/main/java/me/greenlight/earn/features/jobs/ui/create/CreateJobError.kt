/*
 * An exception whose message comes from the constructor value, which may be null.
 */
package me.greenlight.earn.features.jobs.ui.create

data class CreateJobError(override val message: String?) : Exception() { }
