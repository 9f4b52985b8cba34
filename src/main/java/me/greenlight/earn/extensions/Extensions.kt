/*
 * Maps each ReuseTaskFrequency constant onto its matching TaskFrequency value, one to one.
 */
package me.greenlight.earn.extensions

import me.greenlight.earn.features.tasks.data.models.TaskFrequency

fun ReuseTaskFrequency.toTaskFrequency(): TaskFrequency {
    // With no else branch, any new ReuseTaskFrequency constant must be mapped here before this
    // compiles.
    return when (this) {
        ReuseTaskFrequency.once -> TaskFrequency.ONCE
        ReuseTaskFrequency.weekly -> TaskFrequency.WEEKLY
        ReuseTaskFrequency.biweekly -> TaskFrequency.BIWEEKLY
        ReuseTaskFrequency.monthly -> TaskFrequency.MONTHLY
    }
}
