/*
 * Turns a reusable chore's frequency and day selections into display text through string
 * resources. Each frequency branch checks the size of its list and falls back to an empty string
 * when the list is null, empty or out of range. Any other or null frequency also gives an empty
 * string.
 */
package me.greenlight.earn.v2.reusechores.ui.usecase

import javax.inject.Inject
import me.greenlight.earn.R
import me.greenlight.earn.extensions.ReuseTaskFrequency
import me.greenlight.earn.extensions.ShortTaskDayOfWeek
import me.greenlight.platform.arch.ResourceProvider

class TaskFrequencyMapperUseCase @Inject constructor(
    private val resourceProvider: ResourceProvider,
) {

    @Suppress("detekt:CyclomaticComplexMethod")
    fun getChoreFrequency(
        frequency: ReuseTaskFrequency?,
        daysOfWeek: List<ShortTaskDayOfWeek>?,
        dayOfMonth: List<Int>?,
    ): String = when (frequency) {
            ReuseTaskFrequency.once -> {
                resourceProvider.getString(R.string.earn_chore_frequency_once)
            }
            ReuseTaskFrequency.weekly -> {
                when {
                    // One to six weekdays are joined with ", " into the weekly template, while
                    // exactly seven switch to the all-days text, so a full week never lists every
                    // day.
                    daysOfWeek?.size in 1..6 -> resourceProvider.getString(
                        R.string.earn_chore_frequency_weekly,
                        daysOfWeek?.joinToString(", "),
                    )
                    daysOfWeek?.size == 7 -> resourceProvider.getString(
                        R.string.earn_chore_frequency_weekly_all_days
                    )
                    else -> ""
                }
            }
            ReuseTaskFrequency.biweekly -> {
                when {
                    // Unlike weekly, biweekly has no all-days text, so seven days are still
                    // listed.
                    daysOfWeek?.size in 1..7 -> resourceProvider.getString(
                        R.string.earn_chore_frequency_biweekly,
                        daysOfWeek?.joinToString(", "),
                    )
                    else -> ""
                }
            }
            ReuseTaskFrequency.monthly -> {
                val dates = dayOfMonth?.map { it.toString() }
                when {
                    // Only the count is checked, not the values, so [1, 15] gives "1, 15" in the
                    // monthly template.
                    dayOfMonth?.size in 1..31 -> resourceProvider.getString(
                        R.string.earn_chore_frequency_monthly,
                        dates?.joinToString(", "),
                    )
                    else -> ""
                }
            }
            else -> ""
        }
}
