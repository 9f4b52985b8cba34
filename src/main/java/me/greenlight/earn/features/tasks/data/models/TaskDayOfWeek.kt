/*
 * Parcelable weekday enum that pairs each day with a display label and a zero-based index starting
 * at Monday; ofIndex maps an index back to its day.
 */
package me.greenlight.earn.features.tasks.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class TaskDayOfWeek(val value: String, val index: Int): Parcelable {
    MONDAY("Monday", 0),
    TUESDAY("Tuesday", 1),
    WEDNESDAY("Wednesday", 2),
    THURSDAY("Thursday", 3),
    FRIDAY("Friday", 4),
    SATURDAY("Saturday", 5),
    SUNDAY("Sunday", 6);

    companion object {
        /**
         * Scans all seven days in order, so an index outside 0..6, such as 7 or -1, falls through
         * to the exception.
         */
        fun ofIndex(index: Int): TaskDayOfWeek {
            for (dayOfWeek in enumValues<TaskDayOfWeek>()) {
                if (dayOfWeek.index == index) {
                    return dayOfWeek
                }
            }
            throw IllegalArgumentException("index out of bounds")
        }
    }
}
