/*
 * Default lifetime, in minutes, shared by the TtlCache subclasses in this package.
 */
package me.greenlight.analytics.middleware.data

internal const val CACHE_TTL_MINUTES = 5L
