/*
 * Parcelable two-value enum marking whether a task is being added or edited.
 */
package me.greenlight.earn.features.tasks.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class TaskCreateMode: Parcelable {
    ADD, EDIT
}
