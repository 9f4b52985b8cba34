/*
 * Loads FccCopy from FccApi. It unwraps the response with getOrThrow, so any failed call surfaces
 * as a thrown exception, and then maps the payload with toFccCopy.
 */
package me.greenlight.credit

import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import me.greenlight.credit.data.api.FccApi
import me.greenlight.credit.data.models.FccCopy
import me.greenlight.credit.data.models.toFccCopy
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import javax.inject.Inject

@ExcludeFromGeneratedCoverageReport
class CreditFccRepositoryImpl @Inject constructor(
  private val fccApi: FccApi
) : CreditFccRepository {
  override suspend fun getFccCopy(): FccCopy {
    val response = fccApi.fccCopy()
    return response.getOrThrow().toFccCopy()
  }

  /**
   * rxSingle runs the same suspending path again on each subscription and delivers a thrown
   * exception as the Single's error.
   */
  override fun getFccCopyLegacy(): Single<FccCopy> = rxSingle {
    fccApi.fccCopy().getOrThrow().toFccCopy()
  }
}
