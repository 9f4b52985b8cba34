/*
 * Marker action that ReactiveStream offers once at construction; its pipeline filters it out
 * before the transformer and reducer.
 */
package me.greenlight.reactive

import me.greenlight.arch.core.Action

object InitAction : Action {
    override fun toString() = "InitAction"
}
