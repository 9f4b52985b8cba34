/*
 * Holds one stored composable that draws a chore list from three fixed sample models, with a click
 * handler that does nothing.
 */
package me.greenlight.earn.v2.reusechores.ui.composables

import androidx.compose.runtime.Composable
import me.greenlight.earn.extensions.ReuseTaskFrequency
import me.greenlight.earn.extensions.ShortTaskDayOfWeek
import me.greenlight.earn.v2.reusechores.data.model.ReuseChoreModel

object ComposableSingletonsReuseChoreListKt {
    /**
     * The three models share frequency once and the Friday and Monday days, and differ only in
     * name and description, so any visible difference between the rows comes from that text alone;
     * the third row reuses the placeholder name text as its description.
     */
    internal val lambda_1: @Composable () -> Unit = {
        ReuseChoreList(
            items = listOf(ReuseChoreModel(
                name = "Chore 1",
                description = "Hello",
                frequency = ReuseTaskFrequency.once,
                daysOfWeek = listOf(ShortTaskDayOfWeek.Fri, ShortTaskDayOfWeek.Mon)
            ), ReuseChoreModel(
                name = "Chore 2",
                description = "Hello",
                frequency = ReuseTaskFrequency.once,
                daysOfWeek = listOf(ShortTaskDayOfWeek.Fri, ShortTaskDayOfWeek.Mon)
            ), ReuseChoreModel(
                name = "Chore 3",
                description = "[Chore Name]",
                frequency = ReuseTaskFrequency.once,
                daysOfWeek = listOf(ShortTaskDayOfWeek.Fri, ShortTaskDayOfWeek.Mon)
            )),
            onClick = {}
        )
    }
}
