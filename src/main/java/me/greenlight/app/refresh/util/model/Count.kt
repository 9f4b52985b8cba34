/*
 * Mutable integer counter. Increment and decrement step by one by default, reset returns to zero,
 * and no bounds are checked.
 */
package me.greenlight.app.refresh.util.model

data class Count(
    var value: Int
) {
    fun incrementCount(
        increment: Int = 1
    ) {
        value += increment
    }

    fun decrementCount(
        decrement: Int = 1
    ) {
        value -= decrement
    }

    fun resetCount(
        reset: Int = 0
    ) {
        value = reset
    }
}
