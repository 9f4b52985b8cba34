package me.greenlight.credit.data.models

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/** Request body wrapping the user permissions to update. */
@ExcludeFromGeneratedCoverageReport
data class UpdateUserBody(val permissions: UpdateUserPermissions)
