/*
 * Holds one stored composable that draws a single reusable chore item from one fixed sample model
 * and nothing else.
 */
package me.greenlight.earn.v2.reusechores.ui.composables

import androidx.compose.runtime.Composable
import me.greenlight.earn.extensions.ReuseTaskFrequency
import me.greenlight.earn.extensions.ShortTaskDayOfWeek
import me.greenlight.earn.v2.reusechores.data.model.ReuseChoreModel

object ComposableSingletonsReuseChoreItemKt {
    /**
     * The sample fills every model field: a long description, frequency once, and two weekdays
     * listed Friday before Monday, so all optional parts of the item have text to show.
     */
    internal val lambda_1: @Composable () -> Unit = {
        ReuseChoreItem(choreModel = ReuseChoreModel(
            name = "[Chore Name]",
            description = "[Chore description that is really long and task]",
            frequency = ReuseTaskFrequency.once,
            daysOfWeek = listOf(ShortTaskDayOfWeek.Fri, ShortTaskDayOfWeek.Mon)
        ))
    }
}
