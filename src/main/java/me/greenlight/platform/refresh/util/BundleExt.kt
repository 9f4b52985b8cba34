/*
 * Reads typed values from a Bundle, flattens it into a string map, or demands an int key.
 */
package me.greenlight.platform.refresh.util

import android.os.Bundle
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
inline fun <reified T : Any> Bundle.getTypedExtra(key: String) = get(key) as T?

fun Bundle.toMap(): Map<String, String> {
    // Null values are dropped and the rest become strings; an Int 5 becomes "5".
    return keySet()
        .map { item -> Pair(item, get(item)) }
        .filter { item -> item.second != null }
        .associate { item -> Pair(item.first, item.second.toString()) }
}

@Throws(Throwable::class)
fun Bundle.requireInt(key: String): Int {
    // -1 doubles as the "missing" marker, so a stored -1 also throws.
    val value = this.getInt(key, -1)
    if (value == -1) {
        throw Throwable("No value for $key found and is required.")
    }
    return value
}
