/*
 * A sealed result type with two cases: one carries the funding-account list, the other carries the
 * funding-availability and maintenance flags.
 */
package me.greenlight.settings.parent.funding.sources

import me.greenlight.platform.refresh.repository.model.FundingAccountItem

sealed class FundingAccountsDataModel {

    data class FundingAccountsModel(
        val fundingAccounts: List<FundingAccountItem>
    ) : FundingAccountsDataModel()

    data class FundingAvailabilityDataModel(
        val isFundingAvailable: Boolean,
        val isMaintenanceEnabled: Boolean
    ) : FundingAccountsDataModel()
}
