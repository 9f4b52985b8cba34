/*
 * Models one reusable chore: a required name plus an optional description, schedule and due date;
 * Gson uses snake_case keys for the two schedule lists.
 */
package me.greenlight.earn.v2.reusechores.data.model

import com.google.gson.annotations.SerializedName
import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.earn.extensions.ReuseTaskFrequency
import me.greenlight.earn.extensions.ShortTaskDayOfWeek

/**
 * Left out of generated coverage reports.
 */
@ExcludeFromGeneratedCoverageReport(reason = "Data Classes")
data class ReuseChoreModel(
  val name: String,
  val description: String? = null,
  val frequency: ReuseTaskFrequency? = null,
  @SerializedName("days_of_week") val daysOfWeek: List<ShortTaskDayOfWeek>? = null,
  @SerializedName("days_of_month") val dayOfMonth: List<Int>? = null,
  val dueDate: String? = null,
  val formattedFrequency: String? = null
)
