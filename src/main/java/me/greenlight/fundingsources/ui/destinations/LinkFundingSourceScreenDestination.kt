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
import me.greenlight.fundingsources.ui.add.linkfundingsource.LinkFundingSourceScreen
import me.greenlight.fundingsources.ui.add.linkfundingsource.LinkFundingSourceScreenArgs

object LinkFundingSourceScreenDestination : TypedDestination<LinkFundingSourceScreenArgs> {
    override fun invoke(
        navArgs: LinkFundingSourceScreenArgs,
    ): Direction {
        return this.invoke(
            achLinkFLowType = navArgs.achLinkFLowType,
            plaidPublicToken = navArgs.plaidPublicToken,
            financialInstrumentId = navArgs.financialInstrumentId
        )
    }

    operator fun invoke(
        achLinkFLowType: String,
        plaidPublicToken: String,
        financialInstrumentId: String,
    ): Direction {
        return Direction(
            route = baseRoute +
                "/" + DestinationsStringNavType.serializeValue("achLinkFLowType", achLinkFLowType) +
                "/" + DestinationsStringNavType.serializeValue("plaidPublicToken", plaidPublicToken) +
                "/" + DestinationsStringNavType.serializeValue("financialInstrumentId", financialInstrumentId)
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): LinkFundingSourceScreenArgs {
        return LinkFundingSourceScreenArgs(
            achLinkFLowType = DestinationsStringNavType.get(savedStateHandle, "achLinkFLowType") ?: throw RuntimeException("'achLinkFLowType' argument is mandatory, but was not present!"),
            plaidPublicToken = DestinationsStringNavType.get(savedStateHandle, "plaidPublicToken") ?: throw RuntimeException("'plaidPublicToken' argument is mandatory, but was not present!"),
            financialInstrumentId = DestinationsStringNavType.get(savedStateHandle, "financialInstrumentId") ?: throw RuntimeException("'financialInstrumentId' argument is mandatory, but was not present!")
        )
    }

    override fun argsFrom(bundle: Bundle?): LinkFundingSourceScreenArgs {
        return LinkFundingSourceScreenArgs(
            achLinkFLowType = DestinationsStringNavType.safeGet(bundle, "achLinkFLowType") ?: throw RuntimeException("'achLinkFLowType' argument is mandatory, but was not present!"),
            plaidPublicToken = DestinationsStringNavType.safeGet(bundle, "plaidPublicToken") ?: throw RuntimeException("'plaidPublicToken' argument is mandatory, but was not present!"),
            financialInstrumentId = DestinationsStringNavType.safeGet(bundle, "financialInstrumentId") ?: throw RuntimeException("'financialInstrumentId' argument is mandatory, but was not present!")
        )
    }

    override val style: DestinationStyle = FullScreenDialogAnimation

    override val baseRoute: String = "link_funding_source_screen"

    override val route: String =
        "${this.baseRoute}/{achLinkFLowType}/{plaidPublicToken}/{financialInstrumentId}"

    override val deepLinks: List<NavDeepLink>
        get() = listOf(
            navDeepLink { this.uriPattern = "greenlightme://funding-sources/link-funding-source/{achLinkFLowType}/{plaidPublicToken}/{financialInstrumentId}" }
        )

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("achLinkFLowType") {
                type = DestinationsStringNavType
            },
            navArgument("plaidPublicToken") {
                type = DestinationsStringNavType
            },
            navArgument("financialInstrumentId") {
                type = DestinationsStringNavType
            }
        )

    @Composable
    override fun DestinationScope<LinkFundingSourceScreenArgs>.Content() {
        LinkFundingSourceScreen(
            navigator = destinationsNavigator,
        )
    }
}
