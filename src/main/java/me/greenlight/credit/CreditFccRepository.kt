/*
 * Declares two ways to load FccCopy: as an RxJava Single for legacy callers, or as a suspending
 * call.
 */
package me.greenlight.credit

import io.reactivex.Single
import me.greenlight.credit.data.models.FccCopy
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
interface CreditFccRepository {
  fun getFccCopyLegacy(): Single<FccCopy>

  suspend fun getFccCopy(): FccCopy
}
