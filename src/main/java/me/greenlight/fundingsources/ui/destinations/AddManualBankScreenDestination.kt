package me.greenlight.fundingsources.ui.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import me.greenlight.fundingsources.data.dto.FundingSourcesDTO
import me.greenlight.fundingsources.ui.FundingSourcesScreenAnimation
import me.greenlight.fundingsources.ui.add.manualbank.AddManualBankScreen
import me.greenlight.fundingsources.ui.add.manualbank.AddManualBankScreenNavArgs
import me.greenlight.fundingsources.ui.navtype.bankAccountDisclaimerMetadataNavType

object AddManualBankScreenDestination : TypedDestination<AddManualBankScreenNavArgs> {
    override fun invoke(
        navArgs: AddManualBankScreenNavArgs,
    ): Direction {
        return this.invoke(
            disclaimerMetadata = navArgs.disclaimerMetadata
        )
    }

    operator fun invoke(
        disclaimerMetadata: FundingSourcesDTO.BankAccountDisclaimerMetadata,
    ): Direction {
        return Direction(
            route = baseRoute +
                "/" + bankAccountDisclaimerMetadataNavType.serializeValue(disclaimerMetadata)
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): AddManualBankScreenNavArgs {
        return AddManualBankScreenNavArgs(
            disclaimerMetadata = bankAccountDisclaimerMetadataNavType.get(savedStateHandle, "disclaimerMetadata") ?: throw RuntimeException("'disclaimerMetadata' argument is mandatory, but was not present!")
        )
    }

    override fun argsFrom(bundle: Bundle?): AddManualBankScreenNavArgs {
        return AddManualBankScreenNavArgs(
            disclaimerMetadata = bankAccountDisclaimerMetadataNavType.safeGet(bundle, "disclaimerMetadata") ?: throw RuntimeException("'disclaimerMetadata' argument is mandatory, but was not present!")
        )
    }

    override val style: DestinationStyle = FundingSourcesScreenAnimation

    override val baseRoute: String = "add_manual_bank_screen"

    override val route: String =
        "${this.baseRoute}/{disclaimerMetadata}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("disclaimerMetadata") {
                type = bankAccountDisclaimerMetadataNavType
            }
        )

    @Composable
    override fun DestinationScope<AddManualBankScreenNavArgs>.Content() {
        AddManualBankScreen(
            navigator = destinationsNavigator,
        )
    }
}
