package me.greenlight.debit.ui.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import me.greenlight.debit.ScreenAnimation
import me.greenlight.debit.ui.ordercard.OrderCardRootArgs
import me.greenlight.debit.ui.ordercard.OrderCardScreen
import me.greenlight.debit.ui.ordercard.OrderCardScreenArgs

/**
 * generated route for
 * [me.greenlight.debit.ui.ordercard.OrderCardScreen]
 */
object OrderCardScreenDestination : TypedDestination<OrderCardScreenArgs> {

    override fun invoke(navArgs: OrderCardScreenArgs): Direction = with(navArgs) {
        invoke(childId = childId, referrer = referrer, orderReason = orderReason, cardId = cardId, newCardType = newCardType)
    }

    operator fun invoke(
        childId: String?,
        referrer: String?,
        orderReason: String?,
        cardId: String?,
        newCardType: String?,
    ): Direction {
        return Direction(
            route = "$baseRoute" +
                "?childId=${DestinationsStringNavType.serializeValue("childId", childId)}" +
                "&referrer=${DestinationsStringNavType.serializeValue("referrer", referrer)}" +
                "&orderReason=${DestinationsStringNavType.serializeValue("orderReason", orderReason)}" +
                "&cardId=${DestinationsStringNavType.serializeValue("cardId", cardId)}" +
                "&newCardType=${DestinationsStringNavType.serializeValue("newCardType", newCardType)}"
        )
    }

    override val baseRoute = "order_card_screen"

    override val route = "$baseRoute?childId={childId}&referrer={referrer}&orderReason={orderReason}&cardId={cardId}&newCardType={newCardType}"

    override val arguments get() = listOf(
        navArgument("childId") {
            type = DestinationsStringNavType
            nullable = true
        },
        navArgument("referrer") {
            type = DestinationsStringNavType
            nullable = true
        },
        navArgument("orderReason") {
            type = DestinationsStringNavType
            nullable = true
        },
        navArgument("cardId") {
            type = DestinationsStringNavType
            nullable = true
        },
        navArgument("newCardType") {
            type = DestinationsStringNavType
            nullable = true
        }
    )

    override val style: DestinationStyle = ScreenAnimation

    @Composable
    override fun DestinationScope<OrderCardScreenArgs>.Content() {
        val dependencyContainer = buildDependencies()
        OrderCardScreen(
            rootArgs = dependencyContainer.require<OrderCardRootArgs>()
        )
    }

    override fun argsFrom(bundle: Bundle?): OrderCardScreenArgs {
        return OrderCardScreenArgs(
            childId = DestinationsStringNavType.safeGet(bundle, "childId"),
            referrer = DestinationsStringNavType.safeGet(bundle, "referrer"),
            orderReason = DestinationsStringNavType.safeGet(bundle, "orderReason"),
            cardId = DestinationsStringNavType.safeGet(bundle, "cardId"),
            newCardType = DestinationsStringNavType.safeGet(bundle, "newCardType"),
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): OrderCardScreenArgs {
        return OrderCardScreenArgs(
            childId = DestinationsStringNavType.get(savedStateHandle, "childId"),
            referrer = DestinationsStringNavType.get(savedStateHandle, "referrer"),
            orderReason = DestinationsStringNavType.get(savedStateHandle, "orderReason"),
            cardId = DestinationsStringNavType.get(savedStateHandle, "cardId"),
            newCardType = DestinationsStringNavType.get(savedStateHandle, "newCardType"),
        )
    }
}
