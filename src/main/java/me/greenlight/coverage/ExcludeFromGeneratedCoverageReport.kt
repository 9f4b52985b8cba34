package me.greenlight.coverage

/**
 * Excludes the annotated code from coverage reports; [reason] says why it needs no tests.
 * Same marker as me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport, with the
 * reason that these callers give.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class ExcludeFromGeneratedCoverageReport(val reason: String = "")
