package me.greenlight.platform.core.data.p2p.models

import java.io.Serializable

/**
 * Four values held together, like Pair and Triple; destructures in order.
 */
data class Quadruple<out A, out B, out C, out D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D
) : Serializable {
    override fun toString(): String = "($first, $second, $third, $fourth)"
}
