package me.greenlight.debit.ui.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import me.greenlight.debit.ScreenAnimation
import me.greenlight.debit.ui.customcard.CustomCardScreen
import me.greenlight.debit.ui.customcard.CustomCardScreenArgs

/**
 * generated route for
 * [me.greenlight.debit.ui.customcard.CustomCardScreen]
 */
object CustomCardScreenDestination : TypedDestination<CustomCardScreenArgs> {

    override fun invoke(navArgs: CustomCardScreenArgs): Direction = with(navArgs) {
        invoke(childId = childId, cardId = cardId, referrer = referrer)
    }

    operator fun invoke(
        childId: String?,
        cardId: String?,
        referrer: String?,
    ): Direction {
        return Direction(
            route = "$baseRoute" +
                "?childId=${DestinationsStringNavType.serializeValue("childId", childId)}" +
                "&cardId=${DestinationsStringNavType.serializeValue("cardId", cardId)}" +
                "&referrer=${DestinationsStringNavType.serializeValue("referrer", referrer)}"
        )
    }

    override val baseRoute = "custom_card_screen"

    override val route = "$baseRoute?childId={childId}&cardId={cardId}&referrer={referrer}"

    override val arguments get() = listOf(
        navArgument("childId") {
            type = DestinationsStringNavType
            nullable = true
        },
        navArgument("cardId") {
            type = DestinationsStringNavType
            nullable = true
        },
        navArgument("referrer") {
            type = DestinationsStringNavType
            nullable = true
        }
    )

    override val style: DestinationStyle = ScreenAnimation

    @Composable
    override fun DestinationScope<CustomCardScreenArgs>.Content() {
        CustomCardScreen()
    }

    override fun argsFrom(bundle: Bundle?): CustomCardScreenArgs {
        return CustomCardScreenArgs(
            childId = DestinationsStringNavType.safeGet(bundle, "childId"),
            cardId = DestinationsStringNavType.safeGet(bundle, "cardId"),
            referrer = DestinationsStringNavType.safeGet(bundle, "referrer"),
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): CustomCardScreenArgs {
        return CustomCardScreenArgs(
            childId = DestinationsStringNavType.get(savedStateHandle, "childId"),
            cardId = DestinationsStringNavType.get(savedStateHandle, "cardId"),
            referrer = DestinationsStringNavType.get(savedStateHandle, "referrer"),
        )
    }
}
