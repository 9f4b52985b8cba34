package me.greenlight.movemoney.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import me.greenlight.movemoney.animation.MoveMoneyScreenAnimation
import me.greenlight.movemoney.v2.movemoney.MoveMoneyAddPictureScreen

/**
 * generated route for
 * [me.greenlight.movemoney.v2.movemoney.MoveMoneyAddPictureScreen]
 */
object MoveMoneyAddPictureScreenDestination : DirectionDestination {

    operator fun invoke(): Direction = this

    override val route = "move_money_add_picture_screen"

    override val baseRoute = route

    override val style: DestinationStyle = MoveMoneyScreenAnimation

    @Composable
    override fun DestinationScope<Unit>.Content() {
        MoveMoneyAddPictureScreen(
            navigator = resultBackNavigator()
        )
    }
}
