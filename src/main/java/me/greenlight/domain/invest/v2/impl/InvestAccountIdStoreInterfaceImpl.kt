/*
 * Adapts the platform InvestAccountIdStore to the invest module's InvestAccountIdStoreInterface,
 * reading and writing the stored invest account id directly.
 */
package me.greenlight.domain.invest.v2.impl

import javax.inject.Inject

import me.greenlight.invest.dependencies.repository.InvestAccountIdStoreInterface
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.refresh.InvestAccountIdStore

@ExcludeFromGeneratedCoverageReport
class InvestAccountIdStoreInterfaceImpl @Inject constructor(
    private val investAccountIdStore: InvestAccountIdStore
) : InvestAccountIdStoreInterface {
    override fun getInvestAccountId(): String = investAccountIdStore.investAccountId
    override fun setInvestAccountId(id: String?) {
        // A null id is written as an empty string rather than as null.
        investAccountIdStore.investAccountId = id.orEmpty()
    }
}
