package me.greenlight.earn.features.chores.ui.list.model

import android.content.res.Resources
import me.greenlight.earn.R
import me.greenlight.earn.features.chores.data.ChoresDueDateFormatter
import me.greenlight.earn.features.chores.data.model.ChoreModel
import me.greenlight.earn.features.tasks.data.models.TaskState
import org.threeten.bp.LocalDate

/**
 * List rows: a date header or a single chore.
 */
sealed class ChoreItem {
    data class Header(val date: LocalDate, val choresDueDateFormatter: ChoresDueDateFormatter) : ChoreItem() {
        /**
         * Reformatted on every read.
         */
        val dateFormatted: String get() = choresDueDateFormatter.getDueDateHeaders(date)
    }

    /**
     * Null isCheckedLocally means the chore's own state decides; true or false overrides it.
     */
    data class Regular(val chore: ChoreModel, var isCheckedLocally: Boolean? = null, val choresDueDateFormatter: ChoresDueDateFormatter) : ChoreItem() {
        /**
         * A local false shows the due date even when the chore is completed.
         */
        fun getDueDateFormatted(resources: Resources): String {
            return when {
                // Let's use a checked state locally
                isCheckedLocally == true -> resources.getString(R.string.earn_chores_item_completed)
                // If checked state is null we let's relay on completed status of the chore.
                isCheckedLocally == null && chore.state == TaskState.COMPLETED -> resources.getString(R.string.earn_chores_item_completed)
                // Otherwise we show the formatted due date
                else -> choresDueDateFormatter.getDueDateString(chore)
            }
        }
    }
}
