package me.greenlight.fundingsources.ui

import me.greenlight.fundingsources.ui.destinations.AddFundsScreenDestination
import me.greenlight.fundingsources.ui.destinations.AddManualBankScreenDestination
import me.greenlight.fundingsources.ui.destinations.BillingAddressScreenDestination
import me.greenlight.fundingsources.ui.destinations.DebitExpirationScreenDestination
import me.greenlight.fundingsources.ui.destinations.FundingSourceDetailsScreenDestination
import me.greenlight.fundingsources.ui.destinations.FundingSourcesScreenDestination
import me.greenlight.fundingsources.ui.destinations.LinkFundingSourceScreenDestination
import me.greenlight.fundingsources.ui.destinations.VerifyDebitCardScreenDestination
import me.greenlight.fundingsources.ui.destinations.VerifyFundingSourceScreenDestination

object NavGraphs {

    val root = NavGraph(
        route = "root",
        startRoute = FundingSourcesScreenDestination,
        destinations = listOf(
            FundingSourcesScreenDestination,
            AddFundsScreenDestination,
            BillingAddressScreenDestination,
            AddManualBankScreenDestination,
            LinkFundingSourceScreenDestination,
            FundingSourceDetailsScreenDestination,
            DebitExpirationScreenDestination,
            VerifyDebitCardScreenDestination,
            VerifyFundingSourceScreenDestination
        )
    )
}
