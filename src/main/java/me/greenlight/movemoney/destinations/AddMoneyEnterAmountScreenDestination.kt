package me.greenlight.movemoney.destinations

import androidx.compose.runtime.Composable
import me.greenlight.movemoney.v3.transfer.TransferMoneyDTO
import me.greenlight.movemoney.navtype.disclaimerNavType
import me.greenlight.movemoney.navtype.bigDecimalNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import java.math.BigDecimal
import me.greenlight.movemoney.ui.enteramount.EnterAmountScreenArgs
import androidx.navigation.navArgument
import androidx.lifecycle.SavedStateHandle
import android.os.Bundle
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import me.greenlight.movemoney.animation.MoveMoneyScreenAnimation
import me.greenlight.movemoney.v2.addmoney.AddMoneyEnterAmountScreen

/**
 * generated route for
 * [me.greenlight.movemoney.v2.addmoney.AddMoneyEnterAmountScreen]
 */
object AddMoneyEnterAmountScreenDestination : TypedDestination<EnterAmountScreenArgs> {

    override fun invoke(navArgs: EnterAmountScreenArgs): Direction = with(navArgs) {
        invoke(initialAmount, minAllowedAmount, minLoadLimitErrorMessage, keypadPageTitle, keypadCtaText, maxAllowedAmount, disclaimer)
    }

    operator fun invoke(
        initialAmount: BigDecimal,
        minAllowedAmount: BigDecimal,
        minLoadLimitErrorMessage: String,
        keypadPageTitle: String,
        keypadCtaText: String,
        maxAllowedAmount: BigDecimal,
        disclaimer: TransferMoneyDTO.Disclaimer? = null,
    ): Direction {
        return Direction(
            route = "$baseRoute" +
                    "/${bigDecimalNavType.serializeValue(initialAmount)}" +
                    "/${bigDecimalNavType.serializeValue(minAllowedAmount)}" +
                    "/${DestinationsStringNavType.serializeValue("minLoadLimitErrorMessage", minLoadLimitErrorMessage)}" +
                    "/${DestinationsStringNavType.serializeValue("keypadPageTitle", keypadPageTitle)}" +
                    "/${DestinationsStringNavType.serializeValue("keypadCtaText", keypadCtaText)}" +
                    "/${bigDecimalNavType.serializeValue(maxAllowedAmount)}" +
                    "?disclaimer=${disclaimerNavType.serializeValue(disclaimer)}"
        )
    }

    override val baseRoute = "add_money_enter_amount_screen"

    override val route = "$baseRoute/{initialAmount}/{minAllowedAmount}/{minLoadLimitErrorMessage}/{keypadPageTitle}/{keypadCtaText}/{maxAllowedAmount}?disclaimer={disclaimer}"

    override val arguments get() = listOf(
        navArgument("initialAmount") {
            type = bigDecimalNavType
        },
        navArgument("minAllowedAmount") {
            type = bigDecimalNavType
        },
        navArgument("minLoadLimitErrorMessage") {
            type = DestinationsStringNavType
        },
        navArgument("keypadPageTitle") {
            type = DestinationsStringNavType
        },
        navArgument("keypadCtaText") {
            type = DestinationsStringNavType
        },
        navArgument("maxAllowedAmount") {
            type = bigDecimalNavType
        },
        navArgument("disclaimer") {
            type = disclaimerNavType
            nullable = true
            defaultValue = null
        }
    )

    override val style: DestinationStyle = MoveMoneyScreenAnimation

    @Composable
    override fun DestinationScope<EnterAmountScreenArgs>.Content() {
        AddMoneyEnterAmountScreen(
            resultBackNavigator = resultBackNavigator()
        )
    }


    override fun argsFrom(bundle: Bundle?): EnterAmountScreenArgs {
        return EnterAmountScreenArgs(
            initialAmount = bigDecimalNavType.safeGet(bundle, "initialAmount") ?: throw RuntimeException("'initialAmount' argument is mandatory, but was not present!"),
            minAllowedAmount = bigDecimalNavType.safeGet(bundle, "minAllowedAmount") ?: throw RuntimeException("'minAllowedAmount' argument is mandatory, but was not present!"),
            minLoadLimitErrorMessage = DestinationsStringNavType.safeGet(bundle, "minLoadLimitErrorMessage") ?: throw RuntimeException("'minLoadLimitErrorMessage' argument is mandatory, but was not present!"),
            keypadPageTitle = DestinationsStringNavType.safeGet(bundle, "keypadPageTitle") ?: throw RuntimeException("'keypadPageTitle' argument is mandatory, but was not present!"),
            keypadCtaText = DestinationsStringNavType.safeGet(bundle, "keypadCtaText") ?: throw RuntimeException("'keypadCtaText' argument is mandatory, but was not present!"),
            maxAllowedAmount = bigDecimalNavType.safeGet(bundle, "maxAllowedAmount") ?: throw RuntimeException("'maxAllowedAmount' argument is mandatory, but was not present!"),
            disclaimer = disclaimerNavType.safeGet(bundle, "disclaimer"),
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): EnterAmountScreenArgs {
        return EnterAmountScreenArgs(
            initialAmount = bigDecimalNavType.get(savedStateHandle, "initialAmount") ?: throw RuntimeException("'initialAmount' argument is mandatory, but was not present!"),
            minAllowedAmount = bigDecimalNavType.get(savedStateHandle, "minAllowedAmount") ?: throw RuntimeException("'minAllowedAmount' argument is mandatory, but was not present!"),
            minLoadLimitErrorMessage = DestinationsStringNavType.get(savedStateHandle, "minLoadLimitErrorMessage") ?: throw RuntimeException("'minLoadLimitErrorMessage' argument is mandatory, but was not present!"),
            keypadPageTitle = DestinationsStringNavType.get(savedStateHandle, "keypadPageTitle") ?: throw RuntimeException("'keypadPageTitle' argument is mandatory, but was not present!"),
            keypadCtaText = DestinationsStringNavType.get(savedStateHandle, "keypadCtaText") ?: throw RuntimeException("'keypadCtaText' argument is mandatory, but was not present!"),
            maxAllowedAmount = bigDecimalNavType.get(savedStateHandle, "maxAllowedAmount") ?: throw RuntimeException("'maxAllowedAmount' argument is mandatory, but was not present!"),
            disclaimer = disclaimerNavType.get(savedStateHandle, "disclaimer"),
        )
    }
}
