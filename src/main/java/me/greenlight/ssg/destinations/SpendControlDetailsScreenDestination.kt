package me.greenlight.ssg.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.result.ResultRecipient
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import me.greenlight.ssg.animation.SSGScreenAnimation
import me.greenlight.ssg.spend.control.ReturnChangePolicy
import me.greenlight.ssg.spend.control.details.SpendControlDetailsScreen

object SpendControlDetailsScreenDestination : TypedDestination<SpendControlDetailsScreenDestination.NavArgs> {

    override fun invoke(navArgs: NavArgs): Direction = with(navArgs) {
        invoke(childId = childId, controlId = controlId)
    }

    operator fun invoke(
        childId: String,
        controlId: String,
    ): Direction {
        return Direction(
            route = "$baseRoute/${DestinationsStringNavType.serializeValue("childId", childId)}/${DestinationsStringNavType.serializeValue("controlId", controlId)}"
        )
    }

    override val baseRoute = "spend_control_details_screen"

    override val route = "$baseRoute/{childId}/{controlId}"

    override val arguments get() = listOf(
        navArgument("childId") {
            type = DestinationsStringNavType
        },
        navArgument("controlId") {
            type = DestinationsStringNavType
        }
    )

    override val style: DestinationStyle = SSGScreenAnimation

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val (childId, controlId) = navArgs
        // Remaining screen parameters use their defaults
        SpendControlDetailsScreen(
            childId = childId,
            controlId = controlId,
            navigator = destinationsNavigator,
            policyUpdateRecipient = resultRecipient<RemainingBalanceScreenDestination, ReturnChangePolicy>(),
        )
    }

    override fun argsFrom(bundle: Bundle?): NavArgs {
        return NavArgs(
            childId = DestinationsStringNavType.safeGet(bundle, "childId") ?: throw RuntimeException("'childId' argument is mandatory, but was not present!"),
            controlId = DestinationsStringNavType.safeGet(bundle, "controlId") ?: throw RuntimeException("'controlId' argument is mandatory, but was not present!"),
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        return NavArgs(
            childId = DestinationsStringNavType.get(savedStateHandle, "childId") ?: throw RuntimeException("'childId' argument is mandatory, but was not present!"),
            controlId = DestinationsStringNavType.get(savedStateHandle, "controlId") ?: throw RuntimeException("'controlId' argument is mandatory, but was not present!"),
        )
    }

    data class NavArgs(
        val childId: String,
        val controlId: String
    )
}
