/*
 * Pairs units and nanos, both defaulting to Integer.MIN_VALUE when omitted.
 */
package me.greenlight.platform.core.data

data class UnitNanoValue(
        val units: Int = Integer.MIN_VALUE,
        val nanos: Int = Integer.MIN_VALUE
)
