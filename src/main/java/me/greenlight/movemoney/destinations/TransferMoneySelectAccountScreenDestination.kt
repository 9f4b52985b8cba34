package me.greenlight.movemoney.destinations

import androidx.compose.runtime.Composable
import me.greenlight.movemoney.navtype.selectTransferAccountScreenArgsNavType
import me.greenlight.movemoney.v3.transfer.selectaccount.SelectTransferAccountScreenArgs
import me.greenlight.movemoney.v3.transfer.selectaccount.SelectTransferAccountScreenNavArgs
import androidx.navigation.navArgument
import androidx.lifecycle.SavedStateHandle
import android.os.Bundle
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import me.greenlight.movemoney.animation.MoveMoneyScreenAnimation
import me.greenlight.movemoney.v3.transfer.TransferMoneySelectAccountScreen

/**
 * generated route for
 * [me.greenlight.movemoney.v3.transfer.TransferMoneySelectAccountScreen]
 */
object TransferMoneySelectAccountScreenDestination : TypedDestination<SelectTransferAccountScreenNavArgs> {

    override fun invoke(navArgs: SelectTransferAccountScreenNavArgs): Direction = with(navArgs) {
        invoke(args)
    }

    operator fun invoke(
        args: SelectTransferAccountScreenArgs,
    ): Direction {
        return Direction(
            route = "$baseRoute" +
                    "/${selectTransferAccountScreenArgsNavType.serializeValue(args)}"
        )
    }

    override val baseRoute = "transfer_money_select_account_screen"

    override val route = "$baseRoute/{args}"

    override val arguments get() = listOf(
        navArgument("args") {
            type = selectTransferAccountScreenArgsNavType
        }
    )

    override val style: DestinationStyle = MoveMoneyScreenAnimation

    @Composable
    override fun DestinationScope<SelectTransferAccountScreenNavArgs>.Content() {
        TransferMoneySelectAccountScreen(
            navigator = resultBackNavigator()
        )
    }


    override fun argsFrom(bundle: Bundle?): SelectTransferAccountScreenNavArgs {
        return SelectTransferAccountScreenNavArgs(
            args = selectTransferAccountScreenArgsNavType.safeGet(bundle, "args") ?: throw RuntimeException("'args' argument is mandatory, but was not present!"),
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): SelectTransferAccountScreenNavArgs {
        return SelectTransferAccountScreenNavArgs(
            args = selectTransferAccountScreenArgsNavType.get(savedStateHandle, "args") ?: throw RuntimeException("'args' argument is mandatory, but was not present!"),
        )
    }
}
