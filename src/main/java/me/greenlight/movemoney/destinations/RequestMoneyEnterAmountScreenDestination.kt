package me.greenlight.movemoney.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import me.greenlight.movemoney.animation.MoveMoneyScreenAnimation
import me.greenlight.movemoney.v3.requestmoney.RequestMoneyEnterAmountScreen

/**
 * generated route for
 * [me.greenlight.movemoney.v3.requestmoney.RequestMoneyEnterAmountScreen]
 */
object RequestMoneyEnterAmountScreenDestination : DirectionDestination {

    operator fun invoke(): Direction = this

    override val route = "request_money_enter_amount_screen"

    override val baseRoute = route

    override val style: DestinationStyle = MoveMoneyScreenAnimation

    @Composable
    override fun DestinationScope<Unit>.Content() {
        RequestMoneyEnterAmountScreen(
            resultBackNavigator = resultBackNavigator()
        )
    }
}
