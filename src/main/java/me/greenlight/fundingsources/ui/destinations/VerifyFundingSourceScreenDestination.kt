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
import me.greenlight.fundingsources.data.dto.FundingSourcesDTO
import me.greenlight.fundingsources.ui.FullScreenDialogAnimation
import me.greenlight.fundingsources.ui.navtype.fundingSourceTypeNavType
import me.greenlight.fundingsources.ui.navtype.verificationStatusEnumNavType
import me.greenlight.fundingsources.ui.verifyfundingsource.VerifyFundingSourceScreen
import me.greenlight.fundingsources.ui.verifyfundingsource.VerifyFundingSourceScreenArgs
import me.greenlight.fundingsources.ui.verifyfundingsource.VerifyFundingSourceScreenResult

object VerifyFundingSourceScreenDestination : TypedDestination<VerifyFundingSourceScreenArgs> {
    override fun invoke(
        navArgs: VerifyFundingSourceScreenArgs,
    ): Direction {
        return this.invoke(
            fundingSourceId = navArgs.fundingSourceId,
            fundingSourceName = navArgs.fundingSourceName,
            fundingSourceType = navArgs.fundingSourceType,
            verificationStatus = navArgs.verificationStatus
        )
    }

    operator fun invoke(
        fundingSourceId: String,
        fundingSourceName: String,
        fundingSourceType: FundingSourcesDTO.FundingSourceType? = null,
        verificationStatus: FundingSourcesDTO.VerificationStatus? = null,
    ): Direction {
        return Direction(
            route = baseRoute +
                "/" + DestinationsStringNavType.serializeValue("fundingSourceId", fundingSourceId) +
                "/" + DestinationsStringNavType.serializeValue("fundingSourceName", fundingSourceName) +
                "?fundingSourceType=" + fundingSourceTypeNavType.serializeValue(fundingSourceType) +
                "&verificationStatus=" + verificationStatusEnumNavType.serializeValue(verificationStatus)
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): VerifyFundingSourceScreenArgs {
        return VerifyFundingSourceScreenArgs(
            fundingSourceId = DestinationsStringNavType.get(savedStateHandle, "fundingSourceId") ?: throw RuntimeException("'fundingSourceId' argument is mandatory, but was not present!"),
            fundingSourceName = DestinationsStringNavType.get(savedStateHandle, "fundingSourceName") ?: throw RuntimeException("'fundingSourceName' argument is mandatory, but was not present!"),
            fundingSourceType = fundingSourceTypeNavType.get(savedStateHandle, "fundingSourceType"),
            verificationStatus = verificationStatusEnumNavType.get(savedStateHandle, "verificationStatus")
        )
    }

    override fun argsFrom(bundle: Bundle?): VerifyFundingSourceScreenArgs {
        return VerifyFundingSourceScreenArgs(
            fundingSourceId = DestinationsStringNavType.safeGet(bundle, "fundingSourceId") ?: throw RuntimeException("'fundingSourceId' argument is mandatory, but was not present!"),
            fundingSourceName = DestinationsStringNavType.safeGet(bundle, "fundingSourceName") ?: throw RuntimeException("'fundingSourceName' argument is mandatory, but was not present!"),
            fundingSourceType = fundingSourceTypeNavType.safeGet(bundle, "fundingSourceType"),
            verificationStatus = verificationStatusEnumNavType.safeGet(bundle, "verificationStatus")
        )
    }

    override val style: DestinationStyle = FullScreenDialogAnimation

    override val baseRoute: String = "verify_funding_source_screen"

    override val route: String =
        "${this.baseRoute}/{fundingSourceId}/{fundingSourceName}?fundingSourceType={fundingSourceType}&verificationStatus={verificationStatus}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("fundingSourceId") {
                type = DestinationsStringNavType
            },
            navArgument("fundingSourceName") {
                type = DestinationsStringNavType
            },
            navArgument("fundingSourceType") {
                type = fundingSourceTypeNavType
                nullable = true
                defaultValue = null
            },
            navArgument("verificationStatus") {
                type = verificationStatusEnumNavType
                nullable = true
                defaultValue = null
            }
        )

    @Composable
    override fun DestinationScope<VerifyFundingSourceScreenArgs>.Content() {
        VerifyFundingSourceScreen(
            resultNavigator = resultBackNavigator<VerifyFundingSourceScreenResult>(),
        )
    }
}
