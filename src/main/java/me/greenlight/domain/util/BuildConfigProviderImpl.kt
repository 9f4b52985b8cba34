/*
 * Reads version code, version name and flavor from the generated BuildConfig on every access, and
 * is left out of generated coverage reports by its annotation.
 */
package me.greenlight.domain.util

import me.greenlight.BuildConfig
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
class BuildConfigProviderImpl : BuildConfigProvider
{
    override val versionCode: Int
        get() = BuildConfig.VERSION_CODE
    override val versionName: String
        get() = BuildConfig.VERSION_NAME
    override val buildFlavor: String
        get() = BuildConfig.FLAVOR
}
