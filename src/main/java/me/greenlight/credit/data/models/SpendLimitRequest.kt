package me.greenlight.credit.data.models

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

// request object for set spend limit
@ExcludeFromGeneratedCoverageReport
data class SpendLimitRequest(val amount: Int?, val active: Boolean)
