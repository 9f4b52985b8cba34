package me.greenlight.credit.data.models

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

// domain type
@ExcludeFromGeneratedCoverageReport
data class UserPermissions(
    val familyView: Boolean
)
