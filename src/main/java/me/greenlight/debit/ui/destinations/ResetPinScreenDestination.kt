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
import me.greenlight.debit.ui.resetpin.ResetPinRootArgs
import me.greenlight.debit.ui.resetpin.ResetPinScreen
import me.greenlight.debit.ui.resetpin.ResetPinScreenArgs

/**
 * generated route for
 * [me.greenlight.debit.ui.resetpin.ResetPinScreen]
 */
object ResetPinScreenDestination : TypedDestination<ResetPinScreenArgs> {

    override fun invoke(navArgs: ResetPinScreenArgs): Direction = with(navArgs) {
        invoke(cardId = cardId, activationResult = activationResult, referrer = referrer, pinSetMode = pinSetMode)
    }

    operator fun invoke(
        cardId: String?,
        activationResult: String?,
        referrer: String?,
        pinSetMode: String?,
    ): Direction {
        return Direction(
            route = "$baseRoute" +
                "?cardId=${DestinationsStringNavType.serializeValue("cardId", cardId)}" +
                "&activationResult=${DestinationsStringNavType.serializeValue("activationResult", activationResult)}" +
                "&referrer=${DestinationsStringNavType.serializeValue("referrer", referrer)}" +
                "&pinSetMode=${DestinationsStringNavType.serializeValue("pinSetMode", pinSetMode)}"
        )
    }

    override val baseRoute = "reset_pin_screen"

    override val route = "$baseRoute?cardId={cardId}&activationResult={activationResult}&referrer={referrer}&pinSetMode={pinSetMode}"

    override val arguments get() = listOf(
        navArgument("cardId") {
            type = DestinationsStringNavType
            nullable = true
        },
        navArgument("activationResult") {
            type = DestinationsStringNavType
            nullable = true
        },
        navArgument("referrer") {
            type = DestinationsStringNavType
            nullable = true
        },
        navArgument("pinSetMode") {
            type = DestinationsStringNavType
            nullable = true
        }
    )

    override val style: DestinationStyle = ScreenAnimation

    @Composable
    override fun DestinationScope<ResetPinScreenArgs>.Content() {
        val dependencyContainer = buildDependencies()
        ResetPinScreen(
            rootArgs = dependencyContainer.require<ResetPinRootArgs>(),
            navigator = destinationsNavigator
        )
    }

    override fun argsFrom(bundle: Bundle?): ResetPinScreenArgs {
        return ResetPinScreenArgs(
            cardId = DestinationsStringNavType.safeGet(bundle, "cardId"),
            activationResult = DestinationsStringNavType.safeGet(bundle, "activationResult"),
            referrer = DestinationsStringNavType.safeGet(bundle, "referrer"),
            pinSetMode = DestinationsStringNavType.safeGet(bundle, "pinSetMode"),
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): ResetPinScreenArgs {
        return ResetPinScreenArgs(
            cardId = DestinationsStringNavType.get(savedStateHandle, "cardId"),
            activationResult = DestinationsStringNavType.get(savedStateHandle, "activationResult"),
            referrer = DestinationsStringNavType.get(savedStateHandle, "referrer"),
            pinSetMode = DestinationsStringNavType.get(savedStateHandle, "pinSetMode"),
        )
    }
}
