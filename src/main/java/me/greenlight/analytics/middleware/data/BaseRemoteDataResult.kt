/*
 * Open base for remote data results, holding a withApiError flag that defaults to false.
 */
package me.greenlight.analytics.middleware.data

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
open class BaseRemoteDataResult constructor(open val withApiError: Boolean = false)
