package me.greenlight.movemoney.destinations

import androidx.compose.runtime.Composable
import me.greenlight.movemoney.navtype.selectAccountScreenArgsNavType
import me.greenlight.movemoney.v2.selectaccount.SelectAccountScreenArgs
import me.greenlight.movemoney.v2.selectaccount.SelectAccountScreenNavArgs
import androidx.navigation.navArgument
import androidx.lifecycle.SavedStateHandle
import android.os.Bundle
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import me.greenlight.movemoney.animation.MoveMoneyScreenAnimation
import me.greenlight.movemoney.v3.requestmoney.RequestMoneySelectAccountScreen

/**
 * generated route for
 * [me.greenlight.movemoney.v3.requestmoney.RequestMoneySelectAccountScreen]
 */
object RequestMoneySelectAccountScreenDestination : TypedDestination<SelectAccountScreenNavArgs> {

    override fun invoke(navArgs: SelectAccountScreenNavArgs): Direction = with(navArgs) {
        invoke(args)
    }

    operator fun invoke(
        args: SelectAccountScreenArgs,
    ): Direction {
        return Direction(
            route = "$baseRoute" +
                    "/${selectAccountScreenArgsNavType.serializeValue(args)}"
        )
    }

    override val baseRoute = "request_money_select_account_screen"

    override val route = "$baseRoute/{args}"

    override val arguments get() = listOf(
        navArgument("args") {
            type = selectAccountScreenArgsNavType
        }
    )

    override val style: DestinationStyle = MoveMoneyScreenAnimation

    @Composable
    override fun DestinationScope<SelectAccountScreenNavArgs>.Content() {
        RequestMoneySelectAccountScreen(
            navigator = destinationsNavigator,
            resultBackNavigator = resultBackNavigator()
        )
    }


    override fun argsFrom(bundle: Bundle?): SelectAccountScreenNavArgs {
        return SelectAccountScreenNavArgs(
            args = selectAccountScreenArgsNavType.safeGet(bundle, "args") ?: throw RuntimeException("'args' argument is mandatory, but was not present!"),
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): SelectAccountScreenNavArgs {
        return SelectAccountScreenNavArgs(
            args = selectAccountScreenArgsNavType.get(savedStateHandle, "args") ?: throw RuntimeException("'args' argument is mandatory, but was not present!"),
        )
    }
}
