/*
 * Declares the argument-free landing destination for funding sources, which serves as its own
 * Direction. Its content connects the landing screen to result recipients for the verify and
 * details destinations, so values those screens return reach this screen.
 */
package me.greenlight.fundingsources.ui.destinations

import com.ramcosta.composedestinations.scope.resultRecipient
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.DestinationScopeWithNoDependencies
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

import kotlin.Unit

import me.greenlight.fundingsources.ui.FundingSourcesScreenAnimation
import me.greenlight.fundingsources.ui.details.FundingSourceDetailsScreenResult
import me.greenlight.fundingsources.ui.landingpage.FundingSourcesScreen
import me.greenlight.fundingsources.ui.verifyfundingsource.VerifyFundingSourceScreenResult

object FundingSourcesScreenDestination : DirectionDestination {
    /**
     * A DirectionDestination is already a Direction with a fixed route, so the object returns
     * itself.
     */
    operator fun invoke(): Direction {
        return this
    }

    override val style: DestinationStyle = FundingSourcesScreenAnimation

    override val baseRoute: String = "funding_sources_screen"

    /**
     * With no arguments there are no query parameters, so the route is just the base route.
     */
    override val route: String = this.baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val navigator = destinationsNavigator
        // Each recipient is keyed by a destination type and its result type, and one is created
        // for each screen that can return here.
        return FundingSourcesScreen(
            navigator = navigator,
            verifyFundingSourceScreenResult =
            resultRecipient<VerifyFundingSourceScreenDestination,
                    VerifyFundingSourceScreenResult>(),
            fundingSourceDetailsScreenResult =
            resultRecipient<FundingSourceDetailsScreenDestination,
                    FundingSourceDetailsScreenResult>()
        )
    }
}
