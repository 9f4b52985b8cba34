package me.greenlight.ssg.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import me.greenlight.ssg.animation.SSGScreenAnimation
import me.greenlight.ssg.save.goal.edit.EditSavingGoalScreen

object EditSavingGoalScreenDestination : TypedDestination<EditSavingGoalScreenDestination.NavArgs> {

    override fun invoke(navArgs: NavArgs): Direction = with(navArgs) {
        invoke(childId = childId, goalId = goalId)
    }

    operator fun invoke(
        childId: String,
        goalId: String,
    ): Direction {
        return Direction(
            route = "$baseRoute/${DestinationsStringNavType.serializeValue("childId", childId)}/${DestinationsStringNavType.serializeValue("goalId", goalId)}"
        )
    }

    override val baseRoute = "edit_saving_goal_screen"

    override val route = "$baseRoute/{childId}/{goalId}"

    override val arguments get() = listOf(
        navArgument("childId") {
            type = DestinationsStringNavType
        },
        navArgument("goalId") {
            type = DestinationsStringNavType
        }
    )

    override val style: DestinationStyle = SSGScreenAnimation

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val (childId, goalId) = navArgs
        // Remaining screen parameters use their defaults
        EditSavingGoalScreen(
            childId = childId,
            goalId = goalId,
            navigator = destinationsNavigator,
        )
    }

    override fun argsFrom(bundle: Bundle?): NavArgs {
        return NavArgs(
            childId = DestinationsStringNavType.safeGet(bundle, "childId") ?: throw RuntimeException("'childId' argument is mandatory, but was not present!"),
            goalId = DestinationsStringNavType.safeGet(bundle, "goalId") ?: throw RuntimeException("'goalId' argument is mandatory, but was not present!"),
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        return NavArgs(
            childId = DestinationsStringNavType.get(savedStateHandle, "childId") ?: throw RuntimeException("'childId' argument is mandatory, but was not present!"),
            goalId = DestinationsStringNavType.get(savedStateHandle, "goalId") ?: throw RuntimeException("'goalId' argument is mandatory, but was not present!"),
        )
    }

    data class NavArgs(
        val childId: String,
        val goalId: String
    )
}
