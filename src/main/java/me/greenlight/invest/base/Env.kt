/*
 * Classifies a build flavor name by case-insensitive substring match, lowercasing with Locale.ROOT
 * so the result ignores the device locale. Checks are independent, so "devStaging" satisfies both
 * isDev and isStaging.
 */
package me.greenlight.invest.base

import java.util.Locale

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
object Env {
    fun isProduction(buildFlavor: String): Boolean {
        return buildFlavor.lowercase(Locale.ROOT).contains("production")
    }
    fun isQA(buildFlavor: String): Boolean {
        return buildFlavor.lowercase(Locale.ROOT).contains("qa")
    }
    fun isStaging(buildFlavor: String): Boolean {
        return buildFlavor.lowercase(Locale.ROOT).contains("staging")
    }
    fun isDev(buildFlavor: String): Boolean {
        return buildFlavor.lowercase(Locale.ROOT).contains("dev")
    }
}
