package me.greenlight.fundingsources.ui.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import com.ramcosta.composedestinations.navargs.primitives.DestinationsBooleanNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import me.greenlight.fundingsources.ui.FundingSourcesScreenAnimation
import me.greenlight.fundingsources.ui.verifyDebitCard.VerifyDebitCardScreen
import me.greenlight.fundingsources.ui.verifyDebitCard.VerifyDebitCardScreenArgs

object VerifyDebitCardScreenDestination : TypedDestination<VerifyDebitCardScreenArgs> {
    override fun invoke(
        navArgs: VerifyDebitCardScreenArgs,
    ): Direction {
        return this.invoke(
            threeDSecureId = navArgs.threeDSecureId,
            nonce = navArgs.nonce,
            financialInstrumentId = navArgs.financialInstrumentId,
            hasUserCancelled3DS = navArgs.hasUserCancelled3DS
        )
    }

    operator fun invoke(
        threeDSecureId: String,
        nonce: String,
        financialInstrumentId: String,
        hasUserCancelled3DS: Boolean,
    ): Direction {
        return Direction(
            route = baseRoute +
                "/" + DestinationsStringNavType.serializeValue("threeDSecureId", threeDSecureId) +
                "/" + DestinationsStringNavType.serializeValue("nonce", nonce) +
                "/" + DestinationsStringNavType.serializeValue("financialInstrumentId", financialInstrumentId) +
                "/" + DestinationsBooleanNavType.serializeValue(hasUserCancelled3DS)
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): VerifyDebitCardScreenArgs {
        return VerifyDebitCardScreenArgs(
            threeDSecureId = DestinationsStringNavType.get(savedStateHandle, "threeDSecureId") ?: throw RuntimeException("'threeDSecureId' argument is mandatory, but was not present!"),
            nonce = DestinationsStringNavType.get(savedStateHandle, "nonce") ?: throw RuntimeException("'nonce' argument is mandatory, but was not present!"),
            financialInstrumentId = DestinationsStringNavType.get(savedStateHandle, "financialInstrumentId") ?: throw RuntimeException("'financialInstrumentId' argument is mandatory, but was not present!"),
            hasUserCancelled3DS = DestinationsBooleanNavType.get(savedStateHandle, "hasUserCancelled3DS") ?: throw RuntimeException("'hasUserCancelled3DS' argument is mandatory, but was not present!")
        )
    }

    override fun argsFrom(bundle: Bundle?): VerifyDebitCardScreenArgs {
        return VerifyDebitCardScreenArgs(
            threeDSecureId = DestinationsStringNavType.safeGet(bundle, "threeDSecureId") ?: throw RuntimeException("'threeDSecureId' argument is mandatory, but was not present!"),
            nonce = DestinationsStringNavType.safeGet(bundle, "nonce") ?: throw RuntimeException("'nonce' argument is mandatory, but was not present!"),
            financialInstrumentId = DestinationsStringNavType.safeGet(bundle, "financialInstrumentId") ?: throw RuntimeException("'financialInstrumentId' argument is mandatory, but was not present!"),
            hasUserCancelled3DS = DestinationsBooleanNavType.safeGet(bundle, "hasUserCancelled3DS") ?: throw RuntimeException("'hasUserCancelled3DS' argument is mandatory, but was not present!")
        )
    }

    override val style: DestinationStyle = FundingSourcesScreenAnimation

    override val baseRoute: String = "verify_debit_card_screen"

    override val route: String =
        "${this.baseRoute}/{threeDSecureId}/{nonce}/{financialInstrumentId}/{hasUserCancelled3DS}"

    override val deepLinks: List<NavDeepLink>
        get() = listOf(
            navDeepLink { this.uriPattern = "greenlightme://funding-sources/verify-debit-card/{threeDSecureId}/{nonce}/{financialInstrumentId}/{hasUserCancelled3DS}" }
        )

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("threeDSecureId") {
                type = DestinationsStringNavType
            },
            navArgument("nonce") {
                type = DestinationsStringNavType
            },
            navArgument("financialInstrumentId") {
                type = DestinationsStringNavType
            },
            navArgument("hasUserCancelled3DS") {
                type = DestinationsBooleanNavType
            }
        )

    @Composable
    override fun DestinationScope<VerifyDebitCardScreenArgs>.Content() {
        VerifyDebitCardScreen(
            navigator = destinationsNavigator,
        )
    }
}
