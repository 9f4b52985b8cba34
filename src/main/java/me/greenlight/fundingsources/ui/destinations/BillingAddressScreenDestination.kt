package me.greenlight.fundingsources.ui.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import me.greenlight.fundingsources.ui.FullScreenDialogAnimation
import me.greenlight.fundingsources.ui.add.debit.billingaddress.BillingAddressScreen
import me.greenlight.fundingsources.ui.add.debit.billingaddress.BillingAddressScreenArgs

object BillingAddressScreenDestination : TypedDestination<BillingAddressScreenArgs> {
    override fun invoke(
        navArgs: BillingAddressScreenArgs,
    ): Direction {
        return this.invoke(
            nonce = navArgs.nonce
        )
    }

    operator fun invoke(
        nonce: String,
    ): Direction {
        return Direction(
            route = baseRoute +
                "/" + DestinationsStringNavType.serializeValue("nonce", nonce)
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): BillingAddressScreenArgs {
        return BillingAddressScreenArgs(
            nonce = DestinationsStringNavType.get(savedStateHandle, "nonce") ?: throw RuntimeException("'nonce' argument is mandatory, but was not present!")
        )
    }

    override fun argsFrom(bundle: Bundle?): BillingAddressScreenArgs {
        return BillingAddressScreenArgs(
            nonce = DestinationsStringNavType.safeGet(bundle, "nonce") ?: throw RuntimeException("'nonce' argument is mandatory, but was not present!")
        )
    }

    override val style: DestinationStyle = FullScreenDialogAnimation

    override val baseRoute: String = "billing_address_screen"

    override val route: String =
        "${this.baseRoute}/{nonce}"

    override val deepLinks: List<NavDeepLink>
        get() = listOf(
            navDeepLink { this.uriPattern = "greenlightme://funding-sources/debit-billing-address/{nonce}" }
        )

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("nonce") {
                type = DestinationsStringNavType
            }
        )

    @Composable
    override fun DestinationScope<BillingAddressScreenArgs>.Content() {
        BillingAddressScreen(
            navigator = destinationsNavigator,
        )
    }
}
