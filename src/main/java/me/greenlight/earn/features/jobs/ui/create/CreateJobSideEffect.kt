/*
 * Defines a closed set of one-off events as subtypes of one sealed class, so a receiver can match
 * them exhaustively in a when expression. Variants that show a message default to a string
 * resource id, while the others carry what is needed to open an option list, a date dialog or a
 * confirmation dialog.
 */
package me.greenlight.earn.features.jobs.ui.create

import androidx.annotation.StringRes
import com.drameza.ui.dialog.DialogConfig
import java.util.Calendar
import me.greenlight.earn.R

sealed class CreateJobSideEffect {
    data class ShowLoading(@StringRes val messageResId: Int = R.string.earn_loading) : CreateJobSideEffect()
    data class JobAdded(@StringRes val messageResId: Int = R.string.earn_jobs_create_add_successful_message) : CreateJobSideEffect()
    data class JobEdited(@StringRes val messageResId: Int = R.string.earn_jobs_create_edit_successful_message) : CreateJobSideEffect()
    object JobSuccessfulDeleted : CreateJobSideEffect()
    /**
     * Defaults to the same message resource as JobAdded, so both variants show identical text
     * unless a caller passes another id.
     */
    data class AddAnotherJob(@StringRes val messageResId: Int = R.string.earn_jobs_create_add_successful_message) : CreateJobSideEffect()
    data class OpenPaymentDestinations(
        val options: List<String>,
        val selectedOptionIndex: Int
    ) : CreateJobSideEffect()

    data class OpenScheduleDueDate(
        val calendar: Calendar,
        val minDate: Calendar
    ) : CreateJobSideEffect()

    object ScrollToRevealScheduleDate : CreateJobSideEffect()

    data class DeleteJobButtonClicked(val dialogConfig: DialogConfig) : CreateJobSideEffect()
}
