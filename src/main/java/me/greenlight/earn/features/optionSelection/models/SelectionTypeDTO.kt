/*
 * Models a selection option as one of three parcelable shapes: one date, a set of weekdays, or a
 * set of month-day numbers. All share id, title, subtitle and an optional footer, and hold the
 * chosen values in mutable fields that callers change in place.
 */
package me.greenlight.earn.features.optionSelection.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import me.greenlight.earn.features.tasks.data.models.TaskDayOfWeek
import org.threeten.bp.LocalDate

sealed class SelectionTypeDTO : Parcelable {

    /**
     * Each subclass defaults id to System.nanoTime() when built, so instances made without an
     * explicit id normally differ.
     */
    abstract val id: Long
    abstract val title: String
    abstract val subtitle: String
    abstract val footer: String?

    @Parcelize
    data class Once(
        override val id: Long = System.nanoTime(),
        override val title: String,
        override val subtitle: String,
        override val footer: String? = null,
        var selectedValue: LocalDate? = null,
        val canSelectPastDates: Boolean = false,
    ) : SelectionTypeDTO()

    /**
     * selectedValues is a set, so choosing the same weekday twice keeps one entry.
     */
    @Parcelize
    data class Weekly(
        override val id: Long = System.nanoTime(),
        override val title: String,
        override val subtitle: String,
        override val footer: String? = null,
        val selectedValues: MutableSet<TaskDayOfWeek> = mutableSetOf()
    ) : SelectionTypeDTO()

    /**
     * selectedValues takes any Int, with no range check in this class.
     */
    @Parcelize
    data class Monthly(
        override val id: Long = System.nanoTime(),
        override val title: String,
        override val subtitle: String,
        override val footer: String? = null,
        val selectedValues: MutableSet<Int> = mutableSetOf()
    ) : SelectionTypeDTO()
}
