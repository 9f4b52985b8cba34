package me.greenlight.credit.data.models

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * A generic map of a obj to a domain ojb
 */
@ExcludeFromGeneratedCoverageReport
abstract class DtoMapper<T> {
    /**
     * Implementations convert this DTO into its domain model T.
     */
    abstract fun toModel(): T
}
