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
import me.greenlight.debit.ui.replacecard.ReplaceCardRootArgs
import me.greenlight.debit.ui.replacecard.ReplaceCardScreen
import me.greenlight.debit.ui.replacecard.ReplaceCardScreenArgs

/**
 * generated route for
 * [me.greenlight.debit.ui.replacecard.ReplaceCardScreen]
 */
object ReplaceCardScreenDestination : TypedDestination<ReplaceCardScreenArgs> {

    override fun invoke(navArgs: ReplaceCardScreenArgs): Direction = with(navArgs) {
        invoke(cardId = cardId, referrer = referrer)
    }

    operator fun invoke(
        cardId: String?,
        referrer: String?,
    ): Direction {
        return Direction(
            route = "$baseRoute" +
                "?cardId=${DestinationsStringNavType.serializeValue("cardId", cardId)}" +
                "&referrer=${DestinationsStringNavType.serializeValue("referrer", referrer)}"
        )
    }

    override val baseRoute = "replace_card_screen"

    override val route = "$baseRoute?cardId={cardId}&referrer={referrer}"

    override val arguments get() = listOf(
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
    override fun DestinationScope<ReplaceCardScreenArgs>.Content() {
        val dependencyContainer = buildDependencies()
        ReplaceCardScreen(
            rootArgs = dependencyContainer.require<ReplaceCardRootArgs>()
        )
    }

    override fun argsFrom(bundle: Bundle?): ReplaceCardScreenArgs {
        return ReplaceCardScreenArgs(
            cardId = DestinationsStringNavType.safeGet(bundle, "cardId"),
            referrer = DestinationsStringNavType.safeGet(bundle, "referrer"),
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): ReplaceCardScreenArgs {
        return ReplaceCardScreenArgs(
            cardId = DestinationsStringNavType.get(savedStateHandle, "cardId"),
            referrer = DestinationsStringNavType.get(savedStateHandle, "referrer"),
        )
    }
}
