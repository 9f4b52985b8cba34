package me.greenlight.common.extensions

/**
 * Uses [predicate] to determine whether to return the value as is or null.
 */
fun <T> T.orNullIf(predicate: (T) -> Boolean): T? = if (predicate(this)) null else this

/**
 * Computes an alternate value in case the receiver is null.
 */
inline fun <T> T?.ifNull(other: () -> T) = this ?: other.invoke()
