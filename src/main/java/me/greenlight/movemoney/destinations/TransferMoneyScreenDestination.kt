package me.greenlight.movemoney.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import me.greenlight.movemoney.animation.MoveMoneyScreenAnimation
import me.greenlight.movemoney.navtype.transferIntentEnumNavType
import me.greenlight.movemoney.v3.transfer.TransferIntent
import me.greenlight.movemoney.v3.transfer.TransferMoneyScreen

/**
 * generated route for
 * [me.greenlight.movemoney.v3.transfer.TransferMoneyScreen]
 */
object TransferMoneyScreenDestination : TypedDestination<TransferMoneyScreenDestination.NavArgs> {

    override fun invoke(navArgs: NavArgs): Direction = with(navArgs) {
        invoke(intent, targetUserId)
    }

    operator fun invoke(
        intent: TransferIntent?,
        targetUserId: String?,
    ): Direction {
        return Direction(
            route = "$baseRoute" +
                    "?intent=${transferIntentEnumNavType.serializeValue(intent)}" +
                    "&targetUserId=${DestinationsStringNavType.serializeValue("targetUserId", targetUserId)}"
        )
    }

    override val baseRoute = "transfer_money_screen"

    override val route = "$baseRoute?intent={intent}&targetUserId={targetUserId}"

    override val arguments get() = listOf(
        navArgument("intent") {
            type = transferIntentEnumNavType
            nullable = true
        },
        navArgument("targetUserId") {
            type = DestinationsStringNavType
            nullable = true
        }
    )

    override val style: DestinationStyle = MoveMoneyScreenAnimation

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val dependenciesContainer = buildDependencies()
        val (intent, targetUserId) = navArgs
        TransferMoneyScreen(
            navigator = destinationsNavigator,
            intent = intent,
            targetUserId = targetUserId,
            enterAmountResult = resultRecipient(),
            addNoteResult = resultRecipient(),
            addPictureResult = resultRecipient(),
            selectAccountResult = resultRecipient(),
            onFlowResult = dependenciesContainer.require(),
            onExitFlow = dependenciesContainer.require()
        )
    }

    override fun argsFrom(bundle: Bundle?): NavArgs {
        return NavArgs(
            intent = transferIntentEnumNavType.safeGet(bundle, "intent"),
            targetUserId = DestinationsStringNavType.safeGet(bundle, "targetUserId"),
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        return NavArgs(
            intent = transferIntentEnumNavType.get(savedStateHandle, "intent"),
            targetUserId = DestinationsStringNavType.get(savedStateHandle, "targetUserId"),
        )
    }

    data class NavArgs(
        val intent: TransferIntent?,
        val targetUserId: String?,
    )
}
