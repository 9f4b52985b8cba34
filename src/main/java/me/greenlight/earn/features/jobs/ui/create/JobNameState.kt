/*
 * Pairs the entered job name with its validation result and the message resource to show on error.
 */
package me.greenlight.earn.features.jobs.ui.create

import androidx.annotation.StringRes
import me.greenlight.earn.R

data class JobNameState(
    val jobName: String = "",
    val isError: Boolean = false,
    @StringRes val errorMessageResId: Int = R.string.earn_jobs_create_error_invalid_name
)
