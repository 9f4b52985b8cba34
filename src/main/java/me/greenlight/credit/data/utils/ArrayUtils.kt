/*
 * Replaces only the first element matching the predicate with replacement applied to it, and
 * leaves the list unchanged when nothing matches.
 */
package me.greenlight.credit.data.utils

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
fun <E> MutableList<E>.replaceWhen(replacement: (E) -> E, predicate: (E) -> Boolean) {
    val index = indexOfFirst(predicate)
    if (index < 0) return
    set(index, replacement(get(index)))
}
