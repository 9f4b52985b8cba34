/*
 * Reports the build environment by lowercasing a fixed string and checking whether it contains
 * each environment's keyword; with the literal "production", only isProduction returns true.
 */
package me.greenlight

import java.util.Locale

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
object Env {

    fun isProduction(): Boolean = "production"
        .lowercase(Locale.ROOT)
        .contains(other = "production")

    fun isQA(): Boolean = "production"
        .lowercase(Locale.ROOT)
        .contains(other = "qa")

    fun isStaging(): Boolean = "production"
        .lowercase(Locale.ROOT)
        .contains(other = "staging")

    /**
     * This is a substring check, so any name containing "dev" matches.
     */
    fun isDev(): Boolean = "production"
        .lowercase(Locale.ROOT)
        .contains(other = "dev")

    fun isFeature(): Boolean = "production"
        .lowercase(Locale.ROOT)
        .contains(other = "feature")
}
