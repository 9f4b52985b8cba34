package me.greenlight.platform.arch.coverage

/** Use this annotation to exclude the annotated code from coverage reports.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class ExcludeFromGeneratedCoverageReport
