package me.greenlight.earn.v2.reusechores.ui.composables

import androidx.compose.runtime.Composable
import me.greenlight.earn.extensions.ReuseTaskFrequency
import me.greenlight.earn.extensions.ShortTaskDayOfWeek
import me.greenlight.earn.v2.reusechores.data.model.ReuseChoreModel

object ComposableSingletonsReuseChoreListKt {
    /**
     * Three chores that differ only in name and description, so each list row can be told apart.
     * The third uses the placeholder name text as its description. Item clicks do nothing.
     */
    internal val lambda_1: @Composable () -> Unit = {
        ReuseChoreList(
            chores = listOf(ReuseChoreModel(
                choreName = "Chore 1",
                choreDescription = "Hello",
                frequency = ReuseTaskFrequency.once,
                days = listOf(ShortTaskDayOfWeek.Fri, ShortTaskDayOfWeek.Mon)
            ), ReuseChoreModel(
                choreName = "Chore 2",
                choreDescription = "Hello",
                frequency = ReuseTaskFrequency.once,
                days = listOf(ShortTaskDayOfWeek.Fri, ShortTaskDayOfWeek.Mon)
            ), ReuseChoreModel(
                choreName = "Chore 3",
                choreDescription = "[Chore Name]",
                frequency = ReuseTaskFrequency.once,
                days = listOf(ShortTaskDayOfWeek.Fri, ShortTaskDayOfWeek.Mon)
            )),
            onItemClick = {}
        )
    }
}
