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
import me.greenlight.ssg.save.ppi.ParentPaidInterestAmountScreen

object ParentPaidInterestAmountScreenDestination : TypedDestination<ParentPaidInterestAmountScreenDestination.NavArgs> {

    override fun invoke(navArgs: NavArgs): Direction = with(navArgs) {
        invoke(childId = childId)
    }

    operator fun invoke(
        childId: String,
    ): Direction {
        return Direction(
            route = "$baseRoute/${DestinationsStringNavType.serializeValue("childId", childId)}"
        )
    }

    override val baseRoute = "parent_paid_interest_amount_screen"

    override val route = "$baseRoute/{childId}"

    override val arguments get() = listOf(
        navArgument("childId") {
            type = DestinationsStringNavType
        }
    )

    override val deepLinks get() = listOf(
        navDeepLink {
            uriPattern = "greenlightme://save/save-boost/parent-paid-interest?child_id={childId}"
        }
    )

    override val style: DestinationStyle = SSGScreenAnimation

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val (childId) = navArgs
        // Remaining screen parameters use their defaults
        ParentPaidInterestAmountScreen(
            childId = childId,
            navigator = destinationsNavigator,
        )
    }

    override fun argsFrom(bundle: Bundle?): NavArgs {
        return NavArgs(
            childId = DestinationsStringNavType.safeGet(bundle, "childId") ?: throw RuntimeException("'childId' argument is mandatory, but was not present!"),
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        return NavArgs(
            childId = DestinationsStringNavType.get(savedStateHandle, "childId") ?: throw RuntimeException("'childId' argument is mandatory, but was not present!"),
        )
    }

    data class NavArgs(
        val childId: String
    )
}
