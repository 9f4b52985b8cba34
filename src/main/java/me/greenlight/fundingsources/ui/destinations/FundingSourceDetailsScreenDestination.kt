package me.greenlight.fundingsources.ui.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import me.greenlight.fundingsources.data.dto.FundingSourcesDTO
import me.greenlight.fundingsources.ui.FundingSourcesScreenAnimation
import me.greenlight.fundingsources.ui.details.DetailsScreenNavArgs
import me.greenlight.fundingsources.ui.details.FundingSourceDetailsScreen
import me.greenlight.fundingsources.ui.details.FundingSourceDetailsScreenResult
import me.greenlight.fundingsources.ui.details.expiration.DebitExpirationScreenResult
import me.greenlight.fundingsources.ui.navtype.fundingSourceDetailsMetadataNavType
import me.greenlight.fundingsources.ui.navtype.fundingSourceNavType

object FundingSourceDetailsScreenDestination : TypedDestination<DetailsScreenNavArgs> {
    override fun invoke(
        navArgs: DetailsScreenNavArgs,
    ): Direction {
        return this.invoke(
            fundingSource = navArgs.fundingSource,
            fundingSourceDetailsMetadata = navArgs.fundingSourceDetailsMetadata
        )
    }

    operator fun invoke(
        fundingSource: FundingSourcesDTO.FundingSource,
        fundingSourceDetailsMetadata: FundingSourcesDTO.FundingSourceDetailsMetadata,
    ): Direction {
        return Direction(
            route = baseRoute +
                "/" + fundingSourceNavType.serializeValue(fundingSource) +
                "/" + fundingSourceDetailsMetadataNavType.serializeValue(fundingSourceDetailsMetadata)
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): DetailsScreenNavArgs {
        return DetailsScreenNavArgs(
            fundingSource = fundingSourceNavType.get(savedStateHandle, "fundingSource") ?: throw RuntimeException("'fundingSource' argument is mandatory, but was not present!"),
            fundingSourceDetailsMetadata = fundingSourceDetailsMetadataNavType.get(savedStateHandle, "fundingSourceDetailsMetadata") ?: throw RuntimeException("'fundingSourceDetailsMetadata' argument is mandatory, but was not present!")
        )
    }

    override fun argsFrom(bundle: Bundle?): DetailsScreenNavArgs {
        return DetailsScreenNavArgs(
            fundingSource = fundingSourceNavType.safeGet(bundle, "fundingSource") ?: throw RuntimeException("'fundingSource' argument is mandatory, but was not present!"),
            fundingSourceDetailsMetadata = fundingSourceDetailsMetadataNavType.safeGet(bundle, "fundingSourceDetailsMetadata") ?: throw RuntimeException("'fundingSourceDetailsMetadata' argument is mandatory, but was not present!")
        )
    }

    override val style: DestinationStyle = FundingSourcesScreenAnimation

    override val baseRoute: String = "funding_source_details_screen"

    override val route: String =
        "${this.baseRoute}/{fundingSource}/{fundingSourceDetailsMetadata}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("fundingSource") {
                type = fundingSourceNavType
            },
            navArgument("fundingSourceDetailsMetadata") {
                type = fundingSourceDetailsMetadataNavType
            }
        )

    @Composable
    override fun DestinationScope<DetailsScreenNavArgs>.Content() {
        FundingSourceDetailsScreen(
            navigator = destinationsNavigator,
            resultNavigator = resultBackNavigator<FundingSourceDetailsScreenResult>(),
            debitExpirationScreenResult = resultRecipient<DebitExpirationScreenDestination, DebitExpirationScreenResult>(),
        )
    }
}
