/*
 * Provides FccCopy by calling FccApi.fccCopy, unwrapping the result with getOrThrow, which gets no
 * logging lambda, and then converting it with toFccCopy.
 */
package me.greenlight.credit.data.repository

import javax.inject.Inject
import me.greenlight.credit.data.api.FccApi
import me.greenlight.credit.data.models.FccCopy
import me.greenlight.credit.data.models.toFccCopy
import me.greenlight.credit.data.utils.getOrThrow
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
class FccRepositoryImpl @Inject constructor(
    private val fccApi: FccApi
): FccRepository {
    override suspend fun getFccCopy(): FccCopy =
        fccApi.fccCopy().getOrThrow().toFccCopy()
}
