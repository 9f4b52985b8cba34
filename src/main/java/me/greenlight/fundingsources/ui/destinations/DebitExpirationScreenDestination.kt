package me.greenlight.fundingsources.ui.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import me.greenlight.fundingsources.ui.FullScreenDialogAnimation
import me.greenlight.fundingsources.ui.details.expiration.DebitExpirationScreen
import me.greenlight.fundingsources.ui.details.expiration.DebitExpirationScreenNavArgs
import me.greenlight.fundingsources.ui.details.expiration.DebitExpirationScreenResult

object DebitExpirationScreenDestination : TypedDestination<DebitExpirationScreenNavArgs> {
    override fun invoke(
        navArgs: DebitExpirationScreenNavArgs,
    ): Direction {
        return this.invoke(
            financialInstrumentId = navArgs.financialInstrumentId
        )
    }

    operator fun invoke(
        financialInstrumentId: String,
    ): Direction {
        return Direction(
            route = baseRoute +
                "/" + DestinationsStringNavType.serializeValue("financialInstrumentId", financialInstrumentId)
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): DebitExpirationScreenNavArgs {
        return DebitExpirationScreenNavArgs(
            financialInstrumentId = DestinationsStringNavType.get(savedStateHandle, "financialInstrumentId") ?: throw RuntimeException("'financialInstrumentId' argument is mandatory, but was not present!")
        )
    }

    override fun argsFrom(bundle: Bundle?): DebitExpirationScreenNavArgs {
        return DebitExpirationScreenNavArgs(
            financialInstrumentId = DestinationsStringNavType.safeGet(bundle, "financialInstrumentId") ?: throw RuntimeException("'financialInstrumentId' argument is mandatory, but was not present!")
        )
    }

    override val style: DestinationStyle = FullScreenDialogAnimation

    override val baseRoute: String = "debit_expiration_screen"

    override val route: String =
        "${this.baseRoute}/{financialInstrumentId}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("financialInstrumentId") {
                type = DestinationsStringNavType
            }
        )

    @Composable
    override fun DestinationScope<DebitExpirationScreenNavArgs>.Content() {
        DebitExpirationScreen(
            resultNavigator = resultBackNavigator<DebitExpirationScreenResult>(),
        )
    }
}
