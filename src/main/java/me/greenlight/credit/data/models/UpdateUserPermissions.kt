package me.greenlight.credit.data.models

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/** All fields optional for partial update. */
@ExcludeFromGeneratedCoverageReport
data class UpdateUserPermissions(val familyView: Boolean? = null)
