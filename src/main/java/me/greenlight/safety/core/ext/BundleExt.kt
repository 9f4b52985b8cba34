/*
 * Flattens an Android Bundle into a string map, dropping keys whose value is null and turning each
 * other value into text with toString(), so an Int 5 becomes "5".
 */
package me.greenlight.safety.core.ext

import android.os.Bundle
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
internal fun Bundle.toMap(): Map<String, String> {
    return keySet().map { it to get(it) }
        .filterNot { it.second == null }
        .associate { it.first to it.second.toString() }
}
