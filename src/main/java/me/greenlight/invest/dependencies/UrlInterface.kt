/*
 * Gives dependent code a nugget URL string through this abstraction.
 */
package me.greenlight.invest.dependencies

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
interface UrlInterface {
    val nuggetUrl: String
}
