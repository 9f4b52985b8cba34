/*
 * Registers the direct deposit screen in the navigation graph with one optional childId argument.
 * Callers build a Direction through invoke, which writes childId into the route's query.
 * Navigation matches that string against route and arguments, or against the deep link. The
 * argsFrom methods read the value back into NavArgs, and Content passes it to DirectDepositScreen.
 */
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
import me.greenlight.ssg.spend.directdeposit.DirectDepositScreen

object DirectDepositScreenDestination : TypedDestination<DirectDepositScreenDestination.NavArgs> {

    override fun invoke(navArgs: NavArgs): Direction = with(navArgs) {
        invoke(childId = childId)
    }

    operator fun invoke(
        childId: String? = null,
    ): Direction {
        // The query key built here must match the {childId} placeholder in route, or the argument
        // would not be filled when the route is matched.
        return Direction(
            route = "$baseRoute?childId=${DestinationsStringNavType.serializeValue("childId", childId)}"
        )
    }

    override val baseRoute = "direct_deposit_screen"

    override val route = "$baseRoute?childId={childId}"

    override val arguments get() = listOf(
        navArgument("childId") {
            type = DestinationsStringNavType
            // Nullable with a null default, so the destination still resolves when childId is
            // absent from the route query or the deep link.
            nullable = true
            defaultValue = null
        }
    )

    override val deepLinks get() = listOf(
        navDeepLink {
            // The deep link names its query parameter child_id but fills the same childId
            // argument.
            uriPattern = "greenlightme://spend/direct-deposit?child_id={childId}"
        }
    )

    override val style: DestinationStyle = SSGScreenAnimation

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val (childId) = navArgs
        // Remaining screen parameters use their defaults
        DirectDepositScreen(childId = childId)
    }

    /**
     * Reads the same childId key the route declares; the Bundle parameter may be null.
     */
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
        val childId: String? = null
    )
}
