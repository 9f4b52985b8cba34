package me.greenlight.invest.dependencies.repository

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
interface InvestAccountIdStoreInterface {
    /**
     * The id may be null both when read and when stored.
     */
    fun getInvestAccountId(): String?
    fun setInvestAccountId(id: String?)
}
