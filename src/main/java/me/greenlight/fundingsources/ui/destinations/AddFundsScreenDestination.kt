/*
 * Defines the navigation destination for the add-funds screen, which takes three optional
 * arguments: a nonce, a billing address and a financial instrument id. The two invoke overloads
 * build a Direction whose route carries each value as a serialized query parameter, and the two
 * argsFrom overloads read the same keys back from a SavedStateHandle or a Bundle. The key strings
 * in invoke, argsFrom, the route template and the argument list must stay identical, or a value
 * written under one name is never found under another.
 */
package me.greenlight.fundingsources.ui.destinations

import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument

import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

import me.greenlight.fundingsources.data.dto.AddDebitCardDTO
import me.greenlight.fundingsources.ui.FundingSourcesScreenAnimation
import me.greenlight.fundingsources.ui.add.funds.AddFundsScreen
import me.greenlight.fundingsources.ui.add.funds.AddFundsScreenArgs
import me.greenlight.fundingsources.ui.navtype.billingAddressNavType

object AddFundsScreenDestination : TypedDestination<AddFundsScreenArgs> {
    /**
     * Unpacks a typed args object into the named overload, so both ways of navigating build the
     * route the same way.
     */
    override fun invoke(
        navArgs: AddFundsScreenArgs,
    ): Direction {
        return this.invoke(
            nonce = navArgs.nonce,
            billingAddress = navArgs.billingAddress,
            financialInstrumentId = navArgs.financialInstrumentId
        )
    }

    operator fun invoke(
        nonce: String? = null,
        billingAddress: AddDebitCardDTO.BillingAddress? = null,
        financialInstrumentId: String? = null,
    ): Direction {
        // Every parameter is written even when its value is null, so the string always has the
        // shape of the route template, e.g.
        // "add_funds_screen?nonce=…&billingAddress=…&financialInstrumentId=…"; the billing address
        // goes through its own nav type, not the string type.
        return Direction(
            route = baseRoute +
                "?nonce=" + DestinationsStringNavType.serializeValue("nonce", nonce) +
                "&billingAddress=" + billingAddressNavType.serializeValue(billingAddress) +
                "&financialInstrumentId=" +
                DestinationsStringNavType.serializeValue("financialInstrumentId", financialInstrumentId)
        )
    }

    /**
     * Reads the arguments from a SavedStateHandle using the same three keys the route declares.
     */
    override fun argsFrom(
        savedStateHandle: SavedStateHandle,
    ): AddFundsScreenArgs {
        return AddFundsScreenArgs(
            nonce = DestinationsStringNavType.get(
                savedStateHandle = savedStateHandle,
                key = "nonce",
            ),
            billingAddress =
                    billingAddressNavType.get(
                        savedStateHandle = savedStateHandle,
                        key = "billingAddress",
                    ),
            financialInstrumentId = DestinationsStringNavType.get(
                savedStateHandle = savedStateHandle,
                key = "financialInstrumentId",
            )
        )
    }

    /**
     * Accepts a nullable Bundle and hands it to safeGet for each key instead of reading the Bundle
     * directly.
     */
    override fun argsFrom(bundle: Bundle?): AddFundsScreenArgs {
        return AddFundsScreenArgs(
            nonce = DestinationsStringNavType.safeGet(
                bundle = bundle,
                key = "nonce",
            ),
            billingAddress =
                    billingAddressNavType.safeGet(
                        bundle = bundle,
                        key = "billingAddress",
                    ),
            financialInstrumentId = DestinationsStringNavType.safeGet(
                bundle = bundle,
                key = "financialInstrumentId",
            )
        )
    }

    override val style: DestinationStyle = FundingSourcesScreenAnimation

    override val baseRoute: String = "add_funds_screen"

    /**
     * The braced placeholders must match the argument names below, since Navigation fills them
     * from the Direction's query values.
     */
    override val route: String =
        "${this.baseRoute}?nonce={nonce}&billingAddress={billingAddress}&financialInstrumentId={financialInstrumentId}"

    /**
     * The getter builds a fresh list on each access; because all three arguments are nullable with
     * a null default, calling invoke() with no arguments still gives a valid route.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument(
                "nonce",
            ) {
                type = DestinationsStringNavType

                nullable = true

                defaultValue = null
            },
            navArgument(
                "billingAddress",
            ) {
                type = billingAddressNavType

                nullable = true

                defaultValue = null
            },
            navArgument(
                "financialInstrumentId",
            ) {
                type = DestinationsStringNavType

                nullable = true

                defaultValue = null
            }
        )

    @Composable
    override fun DestinationScope<AddFundsScreenArgs>.Content() {
        // Only the navigator is handed to the screen; the arguments are not passed in this call.
        AddFundsScreen(
            navigator = destinationsNavigator,
        )
    }
}
