/*
 * Holds two stored composables that each draw one chore section from fixed data, covering two
 * cases of the same section. The first gives every model all its optional fields and sets
 * hasMoreChores true; the second leaves description, frequency and days null and sets
 * hasMoreChores false. Both pass item-click and view-all handlers that do nothing.
 */
package me.greenlight.earn.v2.reusechores.ui.composables

import androidx.compose.runtime.Composable
import me.greenlight.earn.extensions.ReuseTaskFrequency
import me.greenlight.earn.extensions.ShortTaskDayOfWeek
import me.greenlight.earn.v2.reusechores.data.model.ReuseChoreModel
import me.greenlight.earn.v2.reusechores.data.model.ReuseChoresSection

object ComposableSingletonsReuseChoreSectionKt {
    /**
     * Four identical fully filled models under the title Recent Chores, with hasMoreChores true,
     * so the section is drawn in the state where more chores exist than it lists.
     */
    internal val lambda_1: @Composable () -> Unit = {
        ReuseChoreSectionItem(section = ReuseChoresSection(title = "Recent Chores", hasMoreChores = true, chores = listOf(ReuseChoreModel(
            name = "[Chore Name]",
            description = "[Chore description that is really long and task]",
            frequency = ReuseTaskFrequency.once,
            daysOfWeek = listOf(ShortTaskDayOfWeek.Fri, ShortTaskDayOfWeek.Mon)
        ), ReuseChoreModel(
            name = "[Chore Name]",
            description = "[Chore description that is really long and task]",
            frequency = ReuseTaskFrequency.once,
            daysOfWeek = listOf(ShortTaskDayOfWeek.Fri, ShortTaskDayOfWeek.Mon)
        ), ReuseChoreModel(
            name = "[Chore Name]",
            description = "[Chore description that is really long and task]",
            frequency = ReuseTaskFrequency.once,
            daysOfWeek = listOf(ShortTaskDayOfWeek.Fri, ShortTaskDayOfWeek.Mon)
        ), ReuseChoreModel(
            name = "[Chore Name]",
            description = "[Chore description that is really long and task]",
            frequency = ReuseTaskFrequency.once,
            daysOfWeek = listOf(ShortTaskDayOfWeek.Fri, ShortTaskDayOfWeek.Mon)
        ))), onItemClick = {}, onViewAllClick = {})
    }

    /**
     * Four models with only a name set; the null description, frequency and days show the rows
     * with every optional field missing, and hasMoreChores false gives the state with no further
     * chores.
     */
    internal val lambda_2: @Composable () -> Unit = {
        ReuseChoreSectionItem(section = ReuseChoresSection(title = "Suggested Chores", hasMoreChores = false, chores = listOf(ReuseChoreModel(
            name = "[Chore Name]",
            description = null,
            frequency = null,
            daysOfWeek = null
        ), ReuseChoreModel(
            name = "[Chore Name]",
            description = null,
            frequency = null,
            daysOfWeek = null
        ), ReuseChoreModel(
            name = "[Chore Name]",
            description = null,
            frequency = null,
            daysOfWeek = null
        ), ReuseChoreModel(
            name = "[Chore Name]",
            description = null,
            frequency = null,
            daysOfWeek = null
        ))), onItemClick = {}, onViewAllClick = {})
    }
}
