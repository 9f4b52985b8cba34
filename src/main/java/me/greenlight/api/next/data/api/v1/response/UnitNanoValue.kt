/*
 * Holds an Int units part and an Int nanos part, both defaulting to Int.MIN_VALUE rather than
 * zero.
 */
package me.greenlight.api.next.data.api.v1.response

data class UnitNanoValue(
	val units: Int = Int.MIN_VALUE,
	val nanos: Int = Int.MIN_VALUE,
)
