/*
 * Loads the auto-funding preferences for one wallet, chosen by its integer id, as an RxJava Single
 * that succeeds once or fails.
 */
package me.greenlight.invest.dependencies.repository

import io.reactivex.Single
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.funding.autofunding.AutoFundingResponse

@ExcludeFromGeneratedCoverageReport
interface AutoFundingRepositoryInterface {
    fun getAutoFundingPreferences(walletId: Int): Single<AutoFundingResponse>
}
