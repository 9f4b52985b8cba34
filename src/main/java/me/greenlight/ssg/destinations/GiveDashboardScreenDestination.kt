package me.greenlight.ssg.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import me.greenlight.ssg.animation.SSGScreenAnimation
import me.greenlight.ssg.give.dashboard.GiveDashboardScreen

object GiveDashboardScreenDestination : TypedDestination<GiveDashboardScreenDestination.NavArgs> {

    override fun invoke(navArgs: NavArgs): Direction = with(navArgs) {
        invoke(childId = childId)
    }

    operator fun invoke(
        childId: String?,
    ): Direction {
        return Direction(
            route = "$baseRoute?childId=${DestinationsStringNavType.serializeValue("childId", childId)}"
        )
    }

    override val baseRoute = "give_dashboard_screen"

    override val route = "$baseRoute?childId={childId}"

    override val arguments get() = listOf(
        navArgument("childId") {
            type = DestinationsStringNavType
            nullable = true
        }
    )

    override val deepLinks get() = listOf(
        navDeepLink {
            uriPattern = "greenlightme://give/dashboard?child_id={childId}"
        }
    )

    override val style: DestinationStyle = SSGScreenAnimation

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val (childId) = navArgs
        // Remaining screen parameters use their defaults
        GiveDashboardScreen(
            childId = childId,
        )
    }

    override fun argsFrom(bundle: Bundle?): NavArgs {
        return NavArgs(
            childId = DestinationsStringNavType.safeGet(bundle, "childId"),
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        return NavArgs(
            childId = DestinationsStringNavType.get(savedStateHandle, "childId"),
        )
    }

    data class NavArgs(
        val childId: String?
    )
}
