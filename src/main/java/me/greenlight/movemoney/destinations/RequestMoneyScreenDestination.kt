package me.greenlight.movemoney.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import me.greenlight.movemoney.animation.MoveMoneyScreenAnimation
import me.greenlight.movemoney.v3.requestmoney.RequestMoneyScreen

/**
 * generated route for
 * [me.greenlight.movemoney.v3.requestmoney.RequestMoneyScreen]
 */
object RequestMoneyScreenDestination : TypedDestination<RequestMoneyScreenDestination.NavArgs> {

    override fun invoke(navArgs: NavArgs): Direction = with(navArgs) {
        invoke(sourceId, destinationId)
    }

    operator fun invoke(
        sourceId: String?,
        destinationId: String?,
    ): Direction {
        return Direction(
            route = "$baseRoute" +
                    "?sourceId=${DestinationsStringNavType.serializeValue("sourceId", sourceId)}" +
                    "&destinationId=${DestinationsStringNavType.serializeValue("destinationId", destinationId)}"
        )
    }

    override val baseRoute = "request_money_screen"

    override val route = "$baseRoute?sourceId={sourceId}&destinationId={destinationId}"

    override val arguments get() = listOf(
        navArgument("sourceId") {
            type = DestinationsStringNavType
            nullable = true
        },
        navArgument("destinationId") {
            type = DestinationsStringNavType
            nullable = true
        }
    )

    override val style: DestinationStyle = MoveMoneyScreenAnimation

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val (sourceId, destinationId) = navArgs
        RequestMoneyScreen(
            navigator = destinationsNavigator,
            sourceId = sourceId,
            destinationId = destinationId,
            navController = navController,
            enterAmountResult = resultRecipient(),
            accountSelectionResult = resultRecipient(),
            addNoteResult = resultRecipient(),
            addPictureResult = resultRecipient()
        )
    }

    override fun argsFrom(bundle: Bundle?): NavArgs {
        return NavArgs(
            sourceId = DestinationsStringNavType.safeGet(bundle, "sourceId"),
            destinationId = DestinationsStringNavType.safeGet(bundle, "destinationId"),
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        return NavArgs(
            sourceId = DestinationsStringNavType.get(savedStateHandle, "sourceId"),
            destinationId = DestinationsStringNavType.get(savedStateHandle, "destinationId"),
        )
    }

    data class NavArgs(
        val sourceId: String?,
        val destinationId: String?,
    )
}
