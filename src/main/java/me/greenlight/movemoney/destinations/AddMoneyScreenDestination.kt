/*
 * Registers the add-money screen as a navigation destination with a fixed route and animation. Its
 * Content renders AddMoneyScreen with the navigator and with result recipients for the
 * enter-amount and select-account destinations. It also passes in a flow-result handler, a
 * ThreeDSResult and a callback, all taken from the dependency container.
 */
package me.greenlight.movemoney.destinations

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import me.greenlight.movemoney.animation.MoveMoneyScreenAnimation
import me.greenlight.movemoney.ui.enteramount.EnterAmountResult
import me.greenlight.movemoney.v2.ThreeDSResult
import me.greenlight.movemoney.v2.addmoney.AddMoneyScreen
import me.greenlight.movemoney.v2.selectaccount.SelectAccountResult

object AddMoneyScreenDestination : DirectionDestination {
    /**
     * Both routes are the same string because this destination takes no arguments to append.
     */
    override val baseRoute: String = "add_money_screen"
    override val route: String = "add_money_screen"
    override val style: DestinationStyle = MoveMoneyScreenAnimation

    /**
     * Callers navigate with AddMoneyScreenDestination(); with no arguments, the object itself
     * serves as the direction.
     */
    operator fun invoke(): Direction = this

    @SuppressLint("ComposableNaming")
    @Composable
    override fun DestinationScope<Unit>.Content() {
        // The container must hold a flow-result handler, a ThreeDSResult and a no-argument Unit
        // callback, since each is looked up by type below.
        val dependencyContainer = buildDependencies()
        AddMoneyScreen(
            navigator = destinationsNavigator,
            enterAmountResult = resultRecipient<AddMoneyEnterAmountScreenDestination, EnterAmountResult>(),
            fromAccountResult = resultRecipient<AddMoneySelectAccountScreenDestination, SelectAccountResult>(),
            onFlowResult = dependencyContainer.require(),
            result = dependencyContainer.require<ThreeDSResult>(),
            onThreeDSResultHandled = dependencyContainer.require<Function0<Unit>>()
        )
    }
}
