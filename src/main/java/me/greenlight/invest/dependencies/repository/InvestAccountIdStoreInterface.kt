package me.greenlight.invest.dependencies.repository

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
interface InvestAccountIdStoreInterface {
    /**
     * The id may be null when stored.
     */
    fun getInvestAccountId(): String
    fun setInvestAccountId(id: String?)
}
