/*
 * Declares a suspending source of FccCopy, implemented by FccRepositoryImpl.
 */
package me.greenlight.credit.data.repository

import me.greenlight.credit.data.models.FccCopy
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
interface FccRepository {
    suspend fun getFccCopy(): FccCopy
}
