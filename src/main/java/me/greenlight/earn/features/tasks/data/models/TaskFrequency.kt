/*
 * Parcelable enum of how often a task repeats, each value carrying a capitalized display label.
 */
package me.greenlight.earn.features.tasks.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class TaskFrequency(val value: String): Parcelable {
    ONCE("Once"),
    WEEKLY("Weekly"),
    BIWEEKLY("Biweekly"),
    MONTHLY("Monthly")
}
