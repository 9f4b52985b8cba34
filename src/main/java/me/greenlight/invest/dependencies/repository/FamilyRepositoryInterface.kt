/*
 * Loads family data as an RxJava Single; includeDeactivatedUsers defaults to false when callers
 * omit it.
 */
package me.greenlight.invest.dependencies.repository

import io.reactivex.Single
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.FamilyResponse

@ExcludeFromGeneratedCoverageReport
interface FamilyRepositoryInterface {
    fun getFamilyInfoForKids(
        includeDeactivatedUsers: Boolean = false
    ): Single<FamilyResponse>
}
