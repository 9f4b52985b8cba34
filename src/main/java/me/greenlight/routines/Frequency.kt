/*
 * Parcelable repeat schedules (weekly, biweekly or monthly) whose day defaults to today's date.
 * The defaults come from the companion getters, which read a fresh Calendar on every access, so
 * each construction without an argument uses the date at that moment.
 */
package me.greenlight.routines

import android.os.Parcelable
import java.util.Calendar
import kotlinx.parcelize.Parcelize

sealed class Frequency(val name: String) : Parcelable {

    @Parcelize
    data class Weekly(val dayOfWeek: DayOfWeek = Frequency.dayOfWeek) : Frequency("Weekly")

    @Parcelize
    data class Biweekly(val dayOfWeek: DayOfWeek = Frequency.dayOfWeek) : Frequency("Biweekly")

    @Parcelize
    data class Monthly(val dayOfMonth: Int = Frequency.dayOfMonth) : Frequency("Monthly")

    companion object {
        internal val dayOfWeek: DayOfWeek
            get() {
                val day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
                // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1
                // indexes the enum's Sunday-first order; for example, Wednesday is 4, which maps
                // to index 3.
                return DayOfWeek.values()[day - 1]
            }

        internal val dayOfMonth: Int
            get() {
                return Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
            }
    }
}
